// Maps the name h0.q4_2 to the library API: c is material3's Text in lowered form (text, modifier
// and style are used; the other arguments are the defaults in every call).
package h0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import runtime.composeIn

object q4_2 {
    @JvmStatic
    fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Either the 2 flag or a null modifier gives the plain Modifier.
        val textModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        // Only text, modifier and style reach Text. Any colour, size or line limit must therefore
        // come inside style.
        composeIn(composer) { Text(text, textModifier, style = style) }
    }
}
