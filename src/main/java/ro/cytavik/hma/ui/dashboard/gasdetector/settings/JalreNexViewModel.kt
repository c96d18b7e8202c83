/*
 * Sends the gas detector settings screen's changes to the server and keeps its loading, saving and
 * name state. Settings go through the device source under the session's user id. A rename updates
 * local state first, then collects either an owned-device or a shared-device flow into a state
 * updater.
 */
package ro.cytavik.hma.ui.dashboard.gasdetector.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.DeviceRemoteApi
import app.account.DeviceRemoteSource
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import app.account.ShareDeviceFlow
import app.account.UpdateDeviceFlow
import app.navigation.FlowAdapter
import jalrenex.DeviceStateUpdater
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.SharedDeviceRequest

class JalreNexViewModel(
    private val settingsRepository: DeviceRemoteApi,
    val gasDetectorRepository: DeviceRemoteSource,
    private val deviceRepository: UserRepositoryHolder,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val isLoading = mutableStateOf(false)
    val isSaving = mutableStateOf(false)

    fun updateSettings(id: Int, updated: List<Any?>) {
        // When the session has no user id, the update is dropped and nothing is launched.
        sessionManager.userId()?.toInt()?.let { userId ->
            viewModelScope.launch {
                gasDetectorRepository.updateSettings(userId, id, updated)
            }
        }
    }

    /** Set once the server deleted the detector. */
    val deviceDeleted = mutableStateOf(false)

    /**
     * Renames the detector at the server (RenameDevice for an owned one, RenameSharedDevice for a
     * shared one), closes the dialog and shows the new name.
     */
    fun renameDevice(device: DeviceDX1Item, name: String, dialogState: MutableState<Boolean>, nameState: MutableState<String>) {
        // Local state changes before the request, so the dialog closes and the new name shows
        // without waiting for the server.
        dialogState.value = false
        nameState.value = name
        device.name = name
        device.detector.device.name = name
        viewModelScope.launch {
            val flow = if (!device.isDeviceShared) {
                FlowAdapter(UpdateDeviceFlow(settingsRepository, device.detector.device, null))
            } else {
                // A shared detector is renamed with a request holding its detector id, the session
                // user's id and the new name, not with the device record.
                FlowAdapter(ShareDeviceFlow(settingsRepository, SharedDeviceRequest(device.detectorId, sessionManager.getUserId(), name), null))
            }
            // The updater gets 5 for an owned device and 6 for a shared one, following the same
            // branch as the flow chosen above.
            flow.collect(DeviceStateUpdater(this@JalreNexViewModel, true, if (!device.isDeviceShared) 5 else 6))
        }
    }
}
