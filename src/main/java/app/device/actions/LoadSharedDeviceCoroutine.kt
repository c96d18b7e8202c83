/*
 * Suspends while the share-device flow for the request is collected by a DeviceStateUpdater built
 * from repository, forceRefresh and the constant 4.
 */
package app.device.actions

import jalrenex.DeviceStateUpdater
import app.ui.base.BaseViewModel
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel

suspend fun loadSharedDevice(
    repository: BaseViewModel, forceRefresh: Boolean, viewModel: DeviceViewModel, request: SharedDeviceRequest
) {
    val deviceFlow = viewModel.deviceRepository.shareDeviceFlow(request)
    val stateUpdater = DeviceStateUpdater(repository, forceRefresh, 4)
    deviceFlow.collect(stateUpdater)
}
