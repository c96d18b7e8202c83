package app.ui.text

import androidx.compose.ui.unit.TextUnit

object TextStyle {
    /** TextStyle.copy of the lowered code with the font size set (the mask leaves the rest as it is). */
    @JvmStatic
    fun a(unused: Int, defaults: Int, color: Long, fontSize: TextUnit, style: androidx.compose.ui.text.TextStyle) =
        style.copy(fontSize = fontSize)
}
