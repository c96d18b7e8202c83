/*
 * Emits a loading state, then hands the share request to the repository and emits its result, once
 * per collection.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.network.common.Resource

fun ShareDeviceRepositoryHolder.shareDevice(shareDeviceRequest: ShareDeviceRequest) = flow {
    emit(Resource.Loading())
    emit(repository.shareDevice(shareDeviceRequest))
}
