// Maps the name x1.d0_2 to the library API: a is TextStyle.copy with a defaults mask (bit 0 keeps
// the colour, bit 17 the line height).
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object d0_2 {
    /**
     * The colour arrives as its packed ULong bits held in a Long; toULong reinterprets those bits
     * and does not convert a value.
     */
    @JvmStatic
    fun a(changed: Int, defaults: Int, color: Long, lineHeight: TextUnit, base: TextStyle): TextStyle =
        a(changed, defaults, Color(color.toULong()), lineHeight, base)

    /**
     * Each set bit keeps base's value. For example, defaults 0x20001 keeps both the colour and the
     * line height, so the copy equals base. changed is never read.
     */
    @JvmStatic
    fun a(changed: Int, defaults: Int, color: Color, lineHeight: TextUnit, base: TextStyle): TextStyle = base.copy(
        color = if (defaults and 1 != 0) base.color else color,
        lineHeight = if (defaults and (1 shl 17) != 0) base.lineHeight else lineHeight,
    )

    /** The same, with the line height packed (long). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun a(changed: Int, defaults: Int, color: Color, lineHeight: Long, base: TextStyle): TextStyle =
        a(changed, defaults, color, TextUnit(lineHeight), base)
}
