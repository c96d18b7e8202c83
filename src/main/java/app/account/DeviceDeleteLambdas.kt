package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.SharedDeviceRequest
import ro.cytavik.hma.network.common.Resource

/** Body of the owned-device deletion flow: Loading, then the server's answer to DeleteOwnedDevice. */
class DeleteOwnedDeviceLambda(
    private val remoteSource: DeviceRemoteSource,
    private val request: DeleteDeviceRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any>())
        collector.emit(remoteSource.repository.deleteOwnedDevice(request))
    }
}

/** Body of the shared-device deletion flow: Loading, then the server's answer to DeleteSharedDevice. */
class DeleteSharedDeviceLambda(
    private val remoteSource: DeviceRemoteSource,
    private val request: DeleteDeviceRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any>())
        collector.emit(remoteSource.repository.deleteSharedDevice(request))
    }
}

/** Body of the rename flow of an owned device (RenameDevice). */
class UpdateDeviceFlow(
    private val remoteApi: DeviceRemoteApi,
    private val device: Device,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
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
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) {
        collector.emit(Resource.Loading<Any>())
        collector.emit(remoteApi.repository.renameSharedDevice(request))
    }
}
