package app.device.actions

import app.account.DeviceRemoteApi
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.network.common.Resource

// The dashboard's rename requests (POST RenameDevice / RenameSharedDevice), as flows of their state.

/** Renames an owned device to its [device] name. */
fun DeviceRemoteApi.updateDeviceFlow(device: Device) = flow<Resource<*>> {
    emit(Resource.Loading<Device>())
    emit(repository.renameOwnedDevice(device))
}

/** Renames the user's copy of a shared device. */
fun DeviceRemoteApi.shareDeviceFlow(request: SharedDeviceRequest) = flow<Resource<*>> {
    emit(Resource.Loading<Device>())
    emit(repository.renameSharedDevice(request))
}
