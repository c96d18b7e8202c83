/*
 * Builds a DeleteOwnedDeviceLambda from the view model's thermostatRepository and the request,
 * wraps it in a FlowAdapter, and collects it with a DeviceSettingsAction using caseIndex 0; the
 * shared-device variant differs only in lambda and index 1.
 */
package app.comfort

import app.account.DeleteOwnedDeviceLambda
import app.navigation.FlowAdapter
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

suspend fun deleteDeviceCoroutine(
    deviceHandle: BaseViewModel,
    showResult: Boolean,
    viewModel: DeviceSettingsViewModel,
    request: DeleteDeviceRequest,
) {
    FlowAdapter(
        DeleteOwnedDeviceLambda(viewModel.thermostatRepository, request, null))
        .collect(DeviceSettingsAction(deviceHandle, showResult, viewModel = viewModel, caseIndex = 0))
}
