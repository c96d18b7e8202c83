package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import runtime.composeIn
import theme.bodyStyle
import theme.titleStyle

/**
 * The body of the confirm dialogs' cards (TextBlockLambda2 kinds 0 and 2), in lowered form: title, text, then Cancel (onDismiss) and the
 * confirm button (confirmText, onConfirm), as the project's confirm dialogs have them. kind picks the card, not the body.
 */
class CardContentLambda(
    val title: String,
    val changedBits: Int,
    val text: String,
    val onDismiss: () -> Unit,
    val confirmText: String,
    val onConfirm: () -> Unit,
    val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * changedBits, changed and kind do not affect the drawing. Cancel is placed first, so with End
     * arrangement the confirm button sits rightmost.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        CardBody(title, text) {
            // Cancel shows the shared cancel string and only dismisses; the confirm text comes
            // from the caller.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(confirmText) }
        }
    }
}

/** The body of the notice's card (PanelContentLambda variant 0): title, text and one button (as components.InfoDialog). */
class PanelCardBody(
    val title: String,
    val changedBits: Int,
    val text: String,
    val button: String,
    val onDismiss: Function0<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        // onDismiss is a Function0<*>, so it is wrapped to drop its result before TextButton gets
        // it.
        CardBody(title, text) { TextButton(onClick = { onDismiss() }) { Text(button) } }
    }
}

/** The dialog cards' tap swallowers (as consumeFlowCoroutine). */
suspend fun cardGestureCoroutine(source: androidx.compose.ui.input.pointer.PointerInputScope) = consumeFlowAltCoroutine(source)

/** A dialog card's title and text, with its buttons in a row at the end. */
@Composable
private fun CardBody(title: String, text: String, buttons: @Composable RowScope.() -> Unit) {
    // The title has no bottom padding; the text's 20 dp on every side makes the gap between them.
    Text(title, Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp), style = titleStyle())
    Text(text, Modifier.padding(20.dp), style = bodyStyle())
    // The row is 10 dp inside the card edge, and the buttons end up at its end edge.
    Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.End, content = buttons)
}
