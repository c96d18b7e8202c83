/*
 * Sends the edited Device through UpdateDeviceFlow on the view model's deviceRepository, wrapped
 * in FlowAdapter and collected by a DeviceStateUpdater given deviceHandle, showResult and
 * caseIndex 5; sharing uses the same collector with 6.
 */
package app.comfort

import app.account.UpdateDeviceFlow
import jalrenex.DeviceStateUpdater
import app.navigation.FlowAdapter
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

suspend fun saveDeviceCoroutine(
    deviceHandle: BaseViewModel,
    showResult: Boolean,
    viewModel: DeviceSettingsViewModel,
    device: Device,
) {
    FlowAdapter(
        UpdateDeviceFlow(viewModel.deviceRepository, device, null)).collect(
        DeviceStateUpdater(
            deviceId = deviceHandle,
            stateHolder = showResult,
            caseIndex = 5,
        )
    )
}
