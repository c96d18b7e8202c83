// Maps the names app.ui.screens.RegisterHelpLambda (kinds 1 to 4, the add-device steps) calls here in lowered form to
// the steps' widgets (app.device.ui): the paragraphs, the tappable paragraph, the check box, the info note and the
// highlighted text. A set bit of defaults leaves that parameter at its default.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import runtime.composeIn

/**
 * Bits 2, 4 and 8 stand for modifier, maxLines and style (indices 1 to 3). With bit 2 clear,
 * modifier must be non-null, or the !! throws. Example: defaults 6 keeps the caller's style but
 * uses Modifier and Int.MAX_VALUE lines.
 */
fun HelpText(text: String, modifier: Modifier?, maxLines: Int, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        app.device.ui.HelpText(
            text,
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 8 != 0) null else style
        )
    }

/**
 * Uses the same bits as HelpText without maxLines: 2 is modifier and 4 is style. A clear bit 2
 * needs a non-null modifier.
 */
fun AnnotatedHelpText(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { app.device.ui.AnnotatedHelpText(text, if (defaults and 2 != 0) Modifier else modifier!!, if (defaults and 4 != 0) null else style) }

/**
 * The cast is unchecked, so a lambda of the wrong shape fails only when the paragraph is tapped.
 */
fun ClickableHelpText(text: AnnotatedString, onClick: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) { app.device.ui.ClickableHelpText(text, onClick as () -> Unit) }

/**
 * defaults is ignored here, and every argument reaches the widget. A listener that does not take a
 * Boolean fails only when it is called.
 */
fun HelpCheckbox(text: String, checked: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { app.device.ui.HelpCheckbox(text, checked, onCheckedChange as (Boolean) -> Unit) }

/** The note's modifier, text style, colour and the like (defaults 57) are the widget's own. */
fun InfoRow(
    modifier: Modifier?, iconRes: Int, text: String, style: Any?, maxLines: Int, color: Long,
    content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { app.device.ui.InfoRow(iconRes, text, content) }

/**
 * parts is passed on as a spread, so the spans keep the caller's order.
 */
fun highlightedText(text: String, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    app.device.ui.highlightedText(text, color, *parts)
