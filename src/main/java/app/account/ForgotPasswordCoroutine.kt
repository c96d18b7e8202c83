/*
 * Cold flow: on each collection it emits a loading state, then passes the request to the
 * repository and emits its result.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.ForgotPasswordRequest
import ro.cytavik.hma.network.common.Resource

fun UserRepositoryHolder.forgotPassword(forgotPasswordRequest: ForgotPasswordRequest) = flow {
    emit(Resource.Loading())
    emit(repository.forgotPassword(forgotPasswordRequest))
}
