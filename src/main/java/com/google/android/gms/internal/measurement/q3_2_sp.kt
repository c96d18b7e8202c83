// Maps the name q3_2.o0 to the real library API: Int.sp of compose ui-unit.
package com.google.android.gms.internal.measurement

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** value.sp, on the holder object q3_2. */
fun q3_2.o0(value: Int): TextUnit = value.sp
