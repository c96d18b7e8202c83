package dispatch

import app.auth.AuthRegistry
import app.auth.LogOut
import auth.AuthState

/**
 * Ends the session when a server asks for a new log-in: the screens listening on the event bus
 * go back to the login screen.
 */
object DefaultDispatcher {
    fun onAuthenticationRequired() {
        // Cleared before the event is sent, so listeners already see the signed-out state.
        AuthState.status = false
        AuthRegistry.registry.onNext(LogOut())
    }
}
