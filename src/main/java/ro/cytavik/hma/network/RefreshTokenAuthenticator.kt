package ro.cytavik.hma.network

import app.account.LogoutHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import usecase.GetTokenUseCase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Answers a 401 by logging in again silently with the stored credentials and repeating the
 * request with the new token. When that fails, or the new token is refused too, the user is
 * logged out.
 */
class RefreshTokenAuthenticator(
    private val getTokenUseCase: GetTokenUseCase,
    private val logoutHandler: LogoutHandler,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // While a log-out is running, every 401 gives up, so OkHttp hands the 401 back to the
        // caller.
        if (loggingOut.get()) return null
        // A prior response means this request was already retried once, so a second 401 logs out
        // instead of looping.
        val token = if (response.priorResponse() == null) getTokenUseCase.tokenManager.fetchNewTokenCall() else null
        if (token == null) {
            // The log-out's own calls must not come back here.
            if (loggingOut.compareAndSet(false, true)) {
                try {
                    runBlocking { logoutHandler() }
                } finally {
                    // Reset even if the log-out throws, so a later session can log out again.
                    loggingOut.set(false)
                }
            }
            return null
        }
        // Replaces any earlier Authorization header; the token string is the whole header value.
        return response.request().newBuilder().header("Authorization", token).build()
    }

    companion object {
        /**
         * In the companion, so the flag is shared by every instance of this authenticator.
         */
        private val loggingOut = AtomicBoolean(false)
    }
}
