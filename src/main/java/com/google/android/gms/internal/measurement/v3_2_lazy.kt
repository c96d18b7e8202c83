// Maps the name v3_2.M to the real library API: kotlin's lazy(mode, initializer).
package com.google.android.gms.internal.measurement

/** lazy(mode, initializer) */
fun <T> v3_2.M(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
