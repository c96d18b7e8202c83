/*
 * Logs in through the repository and, only when the result is successful, stores the token and the
 * user's id and credentials before emitting that result after a loading state.
 */
package app.account

import kotlinx.coroutines.flow.flow
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.isSuccessful

fun AuthContext.login(loginRequest: LoginRequest) = flow {
    emit(Resource.Loading())
    val value = repository.login(loginRequest)
    if(value.isSuccessful()) {
        // Saving happens before the emit below, so a collector that sees success can already rely
        // on the stored token.
        tokenManager.saveToken(value.data!!)
        sessionManager.run {
            // Each of these saves is skipped when its value is null.
            value.data.user?.id?.let { saveUserId(it.toInt()) }
            loginRequest.username?.let { saveUsername(it) }
            loginRequest.password?.let { savePassword(it) }
        }
    }
    emit(value)
}
