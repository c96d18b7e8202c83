// Maps the name v3_2.p to the real library API: androidx.compose.runtime.State.value (State.getValue).
package com.google.android.gms.internal.measurement

/** state.value of compose runtime, on the holder object v3_2. */
fun <T> v3_2.p(state: androidx.compose.runtime.State<T>): T = state.value
