/*
 * Sends a SharedDeviceRequest through ShareDeviceFlow on the view model's deviceRepository,
 * wrapped in FlowAdapter and collected by a DeviceStateUpdater with deviceHandle, showResult and
 * caseIndex 6; saving a device uses the same collector with 5.
 */
package app.comfort

import app.account.ShareDeviceFlow
import jalrenex.DeviceStateUpdater
import app.navigation.FlowAdapter
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

suspend fun shareDeviceCoroutine(
    deviceHandle: BaseViewModel,
    showResult: Boolean,
    viewModel: DeviceSettingsViewModel,
    request: SharedDeviceRequest,) {
    FlowAdapter(
        ShareDeviceFlow(viewModel.deviceRepository, request, null)).collect(
        DeviceStateUpdater(
            deviceId = deviceHandle,
            stateHolder = showResult,
            caseIndex = 6,
        )
    )
}
