package handlers

import androidx.compose.runtime.MutableState
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel

/**
 * The detector's "stop sharing" confirm (kind 7): closes the dialog, then removes the share of the
 * selected entry.
 */
class ConfirmHandler(
    private val viewModel: ShareDeviceViewModel,
    private val dialogState: MutableState<Boolean>,
    private val selected: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The dialog is closed first, so it is gone even if selectSharedDevice throws.
        dialogState.value = false
        // selected must hold a SharedDevice; null or any other value fails the cast.
        viewModel.selectSharedDevice(selected.value as SharedDevice)
    }
}
