package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.network.common.Resource

/** Body of the rename flow of an owned device (RenameDevice). */
class UpdateDeviceFlow(
    private val remoteApi: DeviceRemoteApi,
    private val device: Device,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    /**
     * Loading always goes out before the call suspends, so collectors can show progress first. An
     * exception thrown by the call reaches the collector instead of being emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any>())
        collector.emit(remoteApi.repository.renameOwnedDevice(device))
    }
}

/** Body of the rename flow of a device shared with the user (RenameSharedDevice). */
class ShareDeviceFlow(
    private val remoteApi: DeviceRemoteApi,
    private val request: SharedDeviceRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    /**
     * Same order as UpdateDeviceFlow: one Loading, then exactly one result.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any>())
        collector.emit(remoteApi.repository.renameSharedDevice(request))
    }
}
