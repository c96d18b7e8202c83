// Maps names of the holder t5.b_2 to the library API and the app: x and a are material3's Text
// of a string and of an annotated string in lowered form (bit 1 of defaults leaves the modifier empty); z3 is the
// app's highlighter: the answer with each listed phrase bold in the given colour, a tap on it running the phrase's action.
@file:Suppress("UNUSED_PARAMETER")

package t5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import runtime.composeIn

/** Text(text, modifier, style); the Int between them keeps its default in every call recovered (bit 2 of defaults). */
fun b_2.x(text: String, modifier: Modifier?, flags: Int, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, style = style) }

/** Text(text, modifier, style) of an annotated string. */
fun b_2.a(text: AnnotatedString, modifier: Modifier?, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, style = style) }

/** [text] with the first place of each part's phrase (part.first) bold in [color], a link that runs part.second. */
fun b_2.z3(text: String, color: Color, vararg parts: Pair<String, () -> Unit>): AnnotatedString = buildAnnotatedString {
    // The whole text goes in first; links only mark ranges over it.
    append(text)
    for (part in parts) {
        // indexOf finds only the first place, so later repeats stay plain; an empty phrase matches
        // at 0 with length 0.
        val at = text.indexOf(part.first)
        // A phrase missing from the text is skipped without any error.
        if (at >= 0) {
            // Each part gets its own style object, all alike; the phrase itself is the link's tag.
            val style = TextLinkStyles(SpanStyle(color = color, fontWeight = FontWeight.Bold))
            // Example: "Open Settings" with phrase "Settings" links the range 5 until 13.
            addLink(LinkAnnotation.Clickable(part.first, style) { part.second() }, at, at + part.first.length)
        }
    }
}
