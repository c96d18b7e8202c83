// Maps the name q3_2.C0 to the real library API: androidx.compose.ui.util.lerp.
package com.google.android.gms.internal.measurement

/** lerp(start, stop, fraction) of compose ui-util, on the holder object q3_2. */
fun q3_2.C0(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
