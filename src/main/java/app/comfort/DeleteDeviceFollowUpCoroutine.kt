/*
 * Mirrors the owned-device delete, but builds a DeleteSharedDeviceLambda from thermostatRepository
 * and collects with a DeviceSettingsAction at caseIndex 1, forwarding deviceHandle, showResult and
 * the view model unchanged.
 */
package app.comfort

import app.account.DeleteSharedDeviceLambda
import app.navigation.FlowAdapter
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

suspend fun deleteDeviceFollowUpCoroutine(
    deviceHandle: BaseViewModel,
    showResult: Boolean,
    viewModel: DeviceSettingsViewModel,
    request: DeleteDeviceRequest,
) {
    FlowAdapter(
        DeleteSharedDeviceLambda(viewModel.thermostatRepository, request, null))
        .collect(DeviceSettingsAction(deviceHandle, showResult, viewModel = viewModel, caseIndex = 1))
}
