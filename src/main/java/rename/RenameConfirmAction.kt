package rename

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.device.actions.loadSharedDevice
import app.device.actions.loadThermostatDevice
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel

/**
 * The rename dialog's confirm on the dashboard: closes the dialog and renames the thermostat, its
 * own device when the user owns it, else the user's name for the shared device.
 */
class RenameConfirmAction(
    private val viewModel: DeviceViewModel,
    private val item: DeviceNX1Item,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The dialog closes before the request starts, so it stays closed whether the rename
        // succeeds or fails.
        dialogState.value = false
        viewModel.viewModelScope.launch {
            // A shared thermostat is renamed only in the user's share record; an owned one has its
            // device record renamed.
            if (item.isDeviceShared) {
                val request = SharedDeviceRequest(item.thermostatId, viewModel.sessionManager.currentUserId(), name)
                loadSharedDevice(viewModel, true, viewModel, request)
            } else {
                val thermostat = item.thermostat
                // The name is set on the item's device before the request and stays set whatever
                // the server answers.
                thermostat.device.name = name
                loadThermostatDevice(viewModel, true, viewModel, thermostat)
            }
        }
    }
}
