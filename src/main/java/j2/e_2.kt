// Maps names to the library API: j2.e_2 is compose ui-unit's Dp.
package j2

import androidx.compose.ui.unit.Dp

/**
 * Dp is a value class, so e_2 values are held as a raw Float when unboxed.
 */
typealias e_2 = Dp

/** Dp equality of two raw values (Dp.equals-impl0): Unspecified (NaN) equals Unspecified. */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
