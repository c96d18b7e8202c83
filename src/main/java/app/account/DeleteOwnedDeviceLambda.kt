package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.deleteOwnedDeviceLambda(
    remoteSource: DeviceRemoteSource,
    deleteDeviceRequest: DeleteDeviceRequest
) {
    // Loading is emitted first; the owned-device deletion result is emitted after the call
    // returns.
    emit(Resource.Loading<Any>())
    emit(remoteSource.repository.deleteOwnedDevice(deleteDeviceRequest))
}
