// Maps the name c of d2.a0_2 (compose ui's TextFieldValue) to the library API: its composition.
package d2

import androidx.compose.ui.text.TextRange

/** composition */
val a0_2.c: TextRange? get() = composition
