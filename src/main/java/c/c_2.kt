// Maps the obfuscated name c.c_2 to the app: kind 9 (the only one built, by wa.x_2 tag 13) is the registration
// step's DisposableEffect result; leaving the step stops listening for the device's finish event.
package c

import androidx.compose.runtime.DisposableEffectResult
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

class c_2(private val model: AddDeviceStep8ViewModel, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        val scanner = model.qrScanner
        if (scanner != null && !scanner.isDisposed) {
            scanner.dispose()
        }
    }
}
