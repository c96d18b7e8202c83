// Maps obfuscated names to the real library API: TextStyle.copy of the lowered code with the colour set.
package app.ui.text

import androidx.compose.ui.graphics.Color

/** TextStyle.copy with the colour (the packed value of a Color) set; the mask leaves the rest as it is. */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.a(unused: Int, defaults: Int, color: Long, fontSize: Long, style: androidx.compose.ui.text.TextStyle) =
    style.copy(color = Color(color.toULong()))
