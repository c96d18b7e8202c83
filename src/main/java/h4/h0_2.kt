// Maps the name h4.h0_2 to the library API: E0 is Int.sp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * E0 gives sp units, which scale with the user's font size, unlike dp.
 */
object h0_2 {
    @JvmStatic
    fun E0(value: Int): TextUnit = value.sp

    /** Size(width, height), packed. */
    @JvmStatic
    fun r(width: Float, height: Float): Long = Size(width, height).packedValue

}
