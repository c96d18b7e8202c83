/*
 * Wraps the user repository's password change in a cold flow: each collection first emits Loading,
 * then emits whatever changePassword returns, so collectors see a progress state before the
 * result.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.changePasswordLambda(
    provider: UserRepositoryHolder,
    changeRequest: ChangePasswordRequest
) {
    emit(Resource.Loading<Any>())
    emit(provider.repository.changePassword(changeRequest))
}

fun UserRepositoryHolder.changePassword(changeRequest: ChangePasswordRequest) = flow<Resource<*>> {
    changePasswordLambda(this@changePassword, changeRequest)
}
