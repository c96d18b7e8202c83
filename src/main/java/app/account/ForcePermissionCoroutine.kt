/*
 * Emits a loading state, then the result of the repository's force-permission call; nothing runs
 * until collected.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

fun DeviceRepositoryHolder.forcePermission() = flow {
    emit(Resource.Loading())
    emit(repository.forcePermission())
}
