/*
 * Sends an FCM token for the session's user through the settings repository and routes the
 * resulting resources to a kind-1 ResourceHandler. On success, that handler saves nextAction2 as
 * the stored token.
 */
package app.mqtt

import app.ui.base.BaseViewModel
import app.account.setFcmTokenLambda
import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.network.common.Resource
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.MqttSharedViewModel

suspend fun CoroutineScope.sendTokenLambda(
    repository: BaseViewModel,
    forceRefresh: Boolean,
    viewModel: MqttSharedViewModel,
    token: String,
    nextAction2: String,
) {
    // Throws when the session has no user id.
    val userId = viewModel.sessionManager.userId!!
    flow<Resource<*>> { setFcmTokenLambda(viewModel.settingsRepository, userId, token) }
        .collect(ResourceHandler(repository, forceRefresh, viewModel, nextAction2, 1))
}
