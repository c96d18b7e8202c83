/*
 * Sends user feedback as a cold flow: collecting it emits Loading, then the repository's
 * sendUserFeedback result; the public entry is named userFeedback while the private body does the
 * emitting.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.network.common.Resource

private suspend fun FlowCollector<Resource<*>>.sendFeedbackLambda(
    provider: UserRepositoryHolder,
    feedbackRequest: UserFeedbackRequest
) {
    emit(Resource.Loading<Any>())
    emit(provider.repository.sendUserFeedback(feedbackRequest))
}

fun UserRepositoryHolder.userFeedback(feedbackRequest: UserFeedbackRequest) = flow<Resource<*>> {
    sendFeedbackLambda(this@userFeedback, feedbackRequest)
}
