// The confirm dialog held by app.util.ByteUtils as TextBlock, called in lowered form
// (TextBlockLambda2 kind 1); its card is TextBlockLambda2 kind 0 in a dialog window.
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.ui.compose.TextBlockLambda2
import runtime.composeIn

/** The confirm dialog: title, description, Cancel (onClick, also a tap outside) and the confirm button subtitle (onLongClick). */
fun ByteUtils.TextBlock(title: String, description: String, subtitle: String, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        // Back and a tap outside dismiss through onClick, the same as Cancel. The card is
        // TextBlockLambda2 kind 0.
        Dialog(onDismissRequest = onClick) { TextBlockLambda2(title, changed, description, onClick, subtitle, onLongClick, 0).invoke(currentComposer, 0) }
    }
