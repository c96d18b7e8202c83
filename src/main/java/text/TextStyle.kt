// Maps names to the real library API: text.TextStyle is compose ui's TextStyle; TextStyle(...) and
// TextStyle.copy(...) are its constructor and copy in lowered form, with the defaults masks of the calls that use them.
@file:Suppress("UNUSED_PARAMETER")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The constructor form never reads letterSpacing or defaults, so the other fields keep library
 * defaults; copy forwards everything to x1.d0_2.a unchanged.
 */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** TextStyle(fontSize, fontWeight, fontFamily, lineHeight): the mask (16646105) leaves the other fields at their defaults. */
fun TextStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Long, lineHeight: TextUnit, defaults: Int) =
    androidx.compose.ui.text.TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)

/** copy(color, lineHeight) of base, as x1.d0_2.a (bit 0 of defaults keeps the colour, bit 17 the line height). */
fun androidx.compose.ui.text.TextStyle.Companion.copy(changed: Int, defaults: Int, color: Color, lineHeight: TextUnit, base: TextStyle) =
    x1.d0_2.a(changed, defaults, color, lineHeight, base)
