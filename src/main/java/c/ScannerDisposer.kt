// The registration step's DisposableEffect result (built by wa.x_2 tag 13): leaving the step stops listening for the
// device's finish event.
package c

import androidx.compose.runtime.DisposableEffectResult
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

class ScannerDisposer(private val model: AddDeviceStep8ViewModel) : DisposableEffectResult {
    override fun dispose() {
        val scanner = model.qrScanner
        // Skips a missing or already disposed scanner, so a second dispose does nothing.
        if (scanner != null && !scanner.isDisposed) {
            scanner.dispose()
        }
    }
}
