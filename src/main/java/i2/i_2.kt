// Maps the name i2.i_2 to the library API: compose ui text's TextAlign, built from its value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value). */
fun i_2(value: Int): TextAlign = TextAlign(value)
