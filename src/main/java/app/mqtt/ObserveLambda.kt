/*
 * Runs the feedback check for the session's user and passes each emitted resource to a kind-0
 * ResourceObserver.
 */
package app.mqtt

import app.ui.base.BaseViewModel
import app.account.feedbackCheck
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.MqttSharedViewModel

suspend fun CoroutineScope.observeLambda(
    repository: BaseViewModel,
    forceRefresh: Boolean,
    viewModel: MqttSharedViewModel,
) {
    val repo = viewModel.userRepository
    // Throws when the session has no user id.
    val userId = viewModel.sessionManager.userId!!
    repo.feedbackCheck(userId)
        .collect(ResourceObserver(repository, forceRefresh, viewModel, 0))
}
