// DeviceComposables.InfoPanel: the notice with one button (components.InfoDialog), called in lowered form (PanelContentLambda).
package components

import androidx.compose.runtime.Composer
import runtime.composeIn

fun DeviceComposables.InfoPanel(title: String, text: String, button: String, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) { InfoDialog(title, text, button) { onDismiss() } }
