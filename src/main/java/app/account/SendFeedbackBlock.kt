package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.network.common.Resource

/**
 * The feedback request's flow block, as the review card's SubmitFeedbackAction builds it
 * (SendFeedbackLambda(repository, request, continuation)): the states of userFeedback (Loading, then the
 * repository's result).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SendFeedbackLambda(
    provider: UserRepositoryHolder, feedbackRequest: UserFeedbackRequest, completion: Any?,
): suspend FlowCollector<Resource<*>>.() -> Unit = { emitAll(provider.userFeedback(feedbackRequest)) }
