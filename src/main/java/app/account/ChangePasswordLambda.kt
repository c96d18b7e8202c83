package app.account

import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.changePasswordLambda(
    provider: UserRepositoryHolder,
    changeRequest: ChangePasswordRequest
) {
    // Loading is emitted before the result, so collectors see two values in that order.
    emit(Resource.Loading<Any>())
    emit(provider.repository.changePassword(changeRequest))
}
