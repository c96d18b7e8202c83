package app.account

import app.navigation.FlowAdapter
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.data.repository.DeviceRepository

/** A device's own calls: rename and the like. */
class DeviceRemoteApi(val repository: DeviceRepository) {
    /** The rename of an owned device (RenameDevice) as a flow: Loading, then the server's answer. */
    fun updateDeviceFlow(device: Device) = FlowAdapter(UpdateDeviceFlow(this, device, null))

    /** The rename of a device shared with the user (RenameSharedDevice) as a flow. */
    fun shareDeviceFlow(request: SharedDeviceRequest) = FlowAdapter(ShareDeviceFlow(this, request, null))
}
