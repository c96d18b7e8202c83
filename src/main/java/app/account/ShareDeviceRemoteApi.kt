package app.account

import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.data.repository.DeviceRepository

/** Sharing a device by e-mail and taking a share back. */
class ShareDeviceRemoteApi(val repository: DeviceRepository) {
    /**
     * Returns the repository's result as it is. Unlike the flow bodies, nothing here emits
     * Loading.
     */
    suspend fun shareDevice(request: ShareDeviceRequest) = repository.shareDevice(request)

    suspend fun removeSharedDevice(sharedDevice: SharedDevice) = repository.removeShareRights(sharedDevice)
}
