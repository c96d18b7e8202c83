/*
 * Turns a resend-email request into a cold flow on the user repository holder: Loading is emitted
 * first, then the result of resendEmail for the same RegisterRequest.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.RegisterRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.resendEmailLambda(
    provider: UserRepositoryHolder,
    request: RegisterRequest
) {
    emit(Resource.Loading<Any>())
    emit(provider.repository.resendEmail(request))
}

fun UserRepositoryHolder.resendEmail(request: RegisterRequest) = flow<Resource<*>> {
    resendEmailLambda(this@resendEmail, request)
}
