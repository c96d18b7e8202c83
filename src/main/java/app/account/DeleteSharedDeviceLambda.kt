/*
 * Deletes a shared device through the remote source's repository, emitting Loading before the
 * repository's answer. The private extension does both emissions, and DeleteSharedDeviceLambda
 * wraps it as a suspend function over a FlowCollector.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.deleteSharedDeviceLambda(
    remoteSource: DeviceRemoteSource,
    deleteDeviceRequest: DeleteDeviceRequest
) {
    emit(Resource.Loading<Any>())
    emit(remoteSource.repository.deleteSharedDevice(deleteDeviceRequest))
}

/** The shared-device deletion flow's body, as the class its callers build. */
class DeleteSharedDeviceLambda(
    private val remoteSource: DeviceRemoteSource,
    private val request: DeleteDeviceRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Resource<*>>) -> Unit {
    /**
     * Each invocation resends the stored request, so one instance can serve repeated collections.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<*>>) = collector.deleteSharedDeviceLambda(remoteSource, request)
}
