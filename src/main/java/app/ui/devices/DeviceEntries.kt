// The title bar entry of DeviceEntries, called in lowered form (DeviceItemLambda).
package app.ui.devices

import androidx.compose.runtime.Composer
import b6.TopBar
import runtime.composeIn

/**
 * changed and defaults are ignored; title, subtitle, style and onBack go to TopBar in that order.
 */
object DeviceEntries {
    /** The title bar with a back button (b6.TopBar: title, subtitle, style, onBack). */
    @JvmStatic
    fun DeviceEntry(title: String, subtitle: String, style: Int, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { TopBar(title, subtitle, style, onBack) }
}
