// The composables and helpers held by app.util.ByteUtils.
package app.util

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.device.ui.HelpCheckbox
import app.device.ui.HelpText
import androidx.compose.ui.text.TextStyle
import runtime.composeIn
import java.io.InputStream

/** A text with its check box (app.device.ui.HelpCheckbox); onCheckedChange gets the new value. */
@Composable
fun ByteUtils.ShowText(text: String, checked: Boolean, onCheckedChange: (Any?) -> Unit) =
    HelpCheckbox(text, checked) { onCheckedChange(it) }

/** The drawable iconRes as an icon, dimmed while not enabled; nothing without one. */
@Composable
fun ByteUtils.ShowIcon(iconRes: Int?, modifier: Modifier, enabled: Boolean) {
    // 0.38 is Material's usual alpha for a disabled icon. A null iconRes draws nothing and takes
    // no space.
    if (iconRes != null) Icon(painterResource(iconRes), null, modifier.alpha(if (enabled) 1f else 0.38f))
}

/** An empty preview area, called in lowered form (PreviewLambda). */
fun ByteUtils.Preview(composer: Composer, changed: Int) = composeIn(composer) { Box(Modifier.fillMaxSize()) }

/**
 * A list row: leading, centre and trailing content in a row, the bottom content under it, framed by a line of
 * strokeWidth (the primary colour while active). The slots are composable lambdas.
 */
@Suppress("UNUSED_PARAMETER")
fun ByteUtils.ListItem(
    modifier: Modifier, strokeWidth: Float, active: Boolean, colorIndex: Int, checked: Boolean, leadingContent: Any,
    centerContent: Any, trailingContent: Any, bottomContent: Any, composer: Composer, changed: Int, default: Int,
) = composeIn(composer) {
    val color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    // strokeWidth is read as dp, so 1.5f gives a 1.5 dp line. The border is drawn on the given
    // modifier's bounds.
    Column(modifier.border(strokeWidth.dp, color)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            slot(leadingContent)
            // Only the centre slot takes weight, so it fills whatever width the leading and
            // trailing slots leave.
            Box(Modifier.weight(1f)) { slot(centerContent) }
            slot(trailingContent)
        }
        slot(bottomContent)
    }
}

/**
 * Each slot must be a composable lambda with no arguments. A value that is no such function fails
 * the cast at run time.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun slot(content: Any) = (content as @Composable () -> Unit)()

/** The document's pages (its parts between <hr> rules) as text. */
fun ByteUtils.readEntries(stream: InputStream): List<String>? =
    stream.bufferedReader().use { it.readText() }.split(Regex("<hr\\s*/?>", RegexOption.IGNORE_CASE))
        .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
        .filter { it.isNotEmpty() }

/** The step's centred text (app.device.ui.HelpText); bits 1-3 of defaults: no modifier, line limit or style given. */
fun ByteUtils.StyledText(text: String, modifier: Modifier, maxLines: Int, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // Bits 1, 2 and 3 (values 2, 4 and 8) pick the defaults: a bare Modifier, no line limit
        // (Int.MAX_VALUE) and a null style. For example, defaults 6 keeps only the given style.
        HelpText(
            text, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 8 != 0) null else style,
        )
    }
