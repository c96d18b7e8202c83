/*
 * Loads the session user's full info from the view model's user repository and feeds each emitted
 * resource to a kind-0 ResourceHandler, which runs nextAction after a success.
 */
package app.mqtt

import app.ui.base.BaseViewModel
import app.account.userFullInfo
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.MqttSharedViewModel

suspend fun CoroutineScope.flowCollectLambda(
    repository: BaseViewModel,
    forceRefresh: Boolean,
    viewModel: MqttSharedViewModel,
    nextAction: () -> Unit,
) {
    val repo = viewModel.userRepository
    // Throws if the session holds no user id, so this must run only while a user is signed in.
    val userId = viewModel.sessionManager.userId!!
    repo.userFullInfo(userId)
        .collect(ResourceHandler(repository, forceRefresh, viewModel, nextAction, 0))
}
