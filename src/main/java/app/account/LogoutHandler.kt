/*
 * Logs the user out by passing the stored user id to the device repository's setFcmDeviceToken,
 * clearing the session and token, then posting a LogOut event on the main thread.
 */
package app.account

import dagger.Lazy
import app.auth.AuthRegistry
import app.auth.LogOut
import app.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.repository.DeviceRepository
import ro.cytavik.hma.network.common.TokenManager

class LogoutHandler(
    private val sessionManager: SessionManager,
    private val tokenManager: TokenManager,
    private val deviceRepository: Lazy<DeviceRepository>,
) {
    suspend operator fun invoke() {
        // Must run before clear(), which would drop the user id; skipped when no id is stored.
        sessionManager.getUserId()?.let { deviceRepository.get().setFcmDeviceToken(it) }
        sessionManager.clear()
        tokenManager.logout()
        // The screens listening on the event bus go back to the login screen.
        CoroutineScope(Dispatchers.Main).launch {
            // Launched in a fresh main-thread scope, so invoke returns without waiting for
            // delivery.
            AuthRegistry.registry.onNext(LogOut())
        }
    }
}
