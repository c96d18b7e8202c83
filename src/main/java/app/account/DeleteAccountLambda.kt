/*
 * Exposes account deletion as a cold flow that emits Loading and then the repository's
 * deleteAccount result, repeating the call on every new collection.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.deleteAccountLambda(provider: UserRepositoryHolder) {
    emit(Resource.Loading<Any>())
    emit(provider.repository.deleteAccount())
}

fun UserRepositoryHolder.deleteAccount() = flow<Resource<*>> {
    deleteAccountLambda(this@deleteAccount)
}
