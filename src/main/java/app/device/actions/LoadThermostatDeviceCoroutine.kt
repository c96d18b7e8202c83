/*
 * Suspends while the update-device flow for the thermostat's device is collected by a
 * DeviceStateUpdater; it mirrors the shared-device loader but passes 3 instead of 4.
 */
package app.device.actions

import jalrenex.DeviceStateUpdater
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel

suspend fun loadThermostatDevice(
    repository: BaseViewModel, forceRefresh: Boolean, viewModel: DeviceViewModel, thermostat: DeviceNX1Thermostat
) {
    val deviceFlow = viewModel.deviceRepository.updateDeviceFlow(thermostat.device)
    val stateUpdater = DeviceStateUpdater(repository, forceRefresh, 3)
    deviceFlow.collect(stateUpdater)
}
