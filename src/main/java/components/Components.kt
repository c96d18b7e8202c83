/*
 * Lets lowered callers draw the settings pages' dialogs and labels with Material 3. Each public
 * member takes the caller's composer and runs its content through the private composeIn. A null
 * modifier is replaced by the plain Modifier.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R

/** Labels and dialogs of the settings pages, called from lowered code with the composer. */
object Components {
    /**
     * Casts the content lambda to ComposableLambda and invokes it in the caller's composer,
     * passing 0 as its changed bits.
     */
    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as ComposableLambda).invoke(composer, 0)
    }

    /** A confirm dialog: title, message, the confirm button's text; dismissing closes it. */
    @JvmStatic
    fun confirmDialog(title: String, message: String, confirmText: String, onDismiss: Function0<*>, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            // A tap outside the dialog and the Cancel button both call onDismiss. Only the confirm
            // button calls onConfirm. The Cancel label comes from string resources.
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }

    /** A text in the given style. */
    @JvmStatic
    fun label(text: String, modifier: Modifier?, maxLines: Int, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Text(text = text, modifier = modifier ?: Modifier, style = style) }

    /** A text with an icon after it; tapping the icon runs onClick. */
    @JvmStatic
    fun iconLabel(
        modifier: Modifier?, icon: Int, text: String, style: TextStyle, iconSize: Int, color: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = composeIn(composer) {
        // The row always fills the width, with 5 dp of vertical padding, and centres the text and
        // the icon vertically.
        Row(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 gives the text all the width the icon leaves free, which keeps the
            // icon at the row's end.
            Text(text = text, modifier = Modifier.weight(1f), style = style)
            // Only the icon is clickable, and it is sized iconSize dp. Its description is the
            // delete-shared-device string.
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.delete_shared_device),
                modifier = Modifier.size(iconSize.dp).clickable(onClick = onClick),
            )
        }
    }
}
