/*
 * Submit action for sharing a device by email. It sends a ShareDeviceRequest unless the entered
 * address matches the session address, and otherwise sets globalError. The id chooses how
 * deviceState is read: 0 for a detector item and any other value for a thermostat item. Focus is
 * cleared and the keyboard is hidden after either outcome.
 */
package sharing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel

class ShareDeviceSubmitAction(
    val viewModel: ShareDeviceViewModel,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val deviceState: MutableState<*>,
    val globalError: MutableState<Boolean>,
    val id: Int,
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                // A missing session address counts as empty, so an empty entry with no session
                // address compares "" with "" and sets the error flag.
                val toEmail = viewModel.email.value
                // An address equal to the current one only raises the error flag
                if (toEmail != (viewModel.sessionManagerEmail.value ?: "")) {
                    // id 0 requires deviceState to hold a DeviceDX1Item; any other value, null
                    // included, makes the cast throw before submit runs.
                    viewModel.submit(
                        ShareDeviceRequest(
                            viewModel.email.value,
                            (deviceState.value as DeviceDX1Item).detector.device
                        )
                    )
                } else {
                    globalError.value = true
                }
                focusManager.clearFocus()
                keyboardController?.hide()
            }
            else -> {
                val toEmail = viewModel.email.value
                // An address equal to the current one only raises the error flag
                if (toEmail != (viewModel.sessionManagerEmail.value ?: "")) {
                    viewModel.submit(
                        ShareDeviceRequest(
                            viewModel.email.value,
                            (deviceState.value as DeviceNX1Item).thermostat.device
                        )
                    )
                } else {
                    globalError.value = true
                }
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        }
    }
}
