// Maps the name h0.q4_2.c to the library API where the lowered call passes a Color or no style:
// material3's Text; bit 2 of defaults leaves the colour, bit 15 the style at its default.
@file:Suppress("UNUSED_PARAMETER")

package h0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import runtime.composeIn

fun q4_2.c(
    text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Either the 2 flag or a null modifier gives the plain Modifier.
    val textModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
    // color may arrive as a Color or as its raw Long bits. The Long is read as unsigned to rebuild
    // the same Color, and the 4 flag overrides both.
    val textColor = if (defaults and 4 != 0) Color.Unspecified else if (color is Color) color else Color((color as Long).toULong())
    composeIn(composer) {
        // The 0x8000 flag or a null style falls back to LocalTextStyle.current, read during
        // composition.
        Text(text, textModifier, color = textColor, style = if (defaults and 0x8000 != 0 || style == null) LocalTextStyle.current else style)
    }
}
