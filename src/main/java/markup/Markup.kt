// Maps the name markup.Markup to the add-device steps' widgets (app.device.ui): annotate is a paragraph with
// its parts styled (highlightedText), annotatedText draws it (AnnotatedHelpText), in lowered form.
@file:Suppress("UNUSED_PARAMETER")

package markup

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.device.ui.AnnotatedHelpText
import app.device.ui.highlightedText
import runtime.composeIn

/**
 * annotate builds the styled string and annotatedText draws it.
 */
object Markup {
    /**
     * A null text becomes an empty paragraph instead of failing.
     */
    @JvmStatic
    fun annotate(text: String?, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
        highlightedText(text.orEmpty(), color, *parts)

    @JvmStatic
    fun annotatedText(text: AnnotatedString, modifier: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { AnnotatedHelpText(text) }
}
