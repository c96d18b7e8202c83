/*
 * Cold flow that emits a loading state, then the repository's app-version result.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

fun AppRepositoryHolder.appVersion() = flow {
    emit(Resource.Loading())
    emit(repository.getAppVersion())
}
