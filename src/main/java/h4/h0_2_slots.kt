// Maps the obfuscated name h4.h0_2.g to the real library API: Constraints(minWidth, maxWidth, minHeight, maxHeight),
// packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import androidx.compose.ui.unit.Constraints

fun h0_2.g(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints(minWidth, maxWidth, minHeight, maxHeight).value
