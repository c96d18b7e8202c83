// Maps names to the real library API: material3 Text in lowered form, with the modifier and alignment left out.
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import runtime.composeIn

/** Text(text, modifier, textAlign = align, style = style), where a null modifier or alignment is the default one. */
fun Texts.text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, decoration: Any?, align: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) { Text(text, modifier ?: Modifier, textAlign = align ?: TextAlign.Unspecified, style = style) }
