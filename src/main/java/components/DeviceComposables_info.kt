// DeviceComposables.InfoPanel: the notice with one button, called in lowered form (PanelContentLambda); its card is
// PanelContentLambda variant 0 in a dialog window.
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.ui.compose.PanelContentLambda
import runtime.composeIn

fun DeviceComposables.InfoPanel(title: String, text: String, button: String, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) {
        // A tap outside the dialog runs onDismiss, and the same onDismiss also goes to the panel.
        Dialog(onDismissRequest = { onDismiss() }) { PanelContentLambda(title, changed, text, button, onDismiss).invoke(currentComposer, 0) }
    }
