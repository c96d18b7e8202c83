// Maps the name v3_2.W to the real library API: kotlin's throwIndexOverflow() (an index past Int.MAX_VALUE).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.measurement

/**
 * This throws an ArithmeticException, so a call never returns normally.
 */
fun v3_2.W() = kotlin.collections.throwIndexOverflow()
