/*
 * Handles a received token string by kind. Kind 0 sends the token to the server when it is
 * non-empty and differs from the stored FCM token; any other kind saves it through saveToken.
 */
package app.mqtt

import ro.cytavik.hma.ui.MqttSharedViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TokenCallback(
    private val viewModel: MqttSharedViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String): Unit = onToken(value)

    fun onToken(value: String): Unit {
        when (kind) {
            0 -> {
                // A missing stored token counts as empty, so any non-empty token is sent.
                val stored = viewModel.sessionManager.fcmToken ?: ""
                if (value != stored && value.length > 0) {
                    viewModel.viewModelScope.launch {
                        // The token is passed both as the value to send and as the value
                        // ResourceHandler saves, so after a successful send the same token is not
                        // sent again.
                        sendTokenLambda(viewModel, true, viewModel, value, value)
                    }
                }
            }
            else -> {
                viewModel.sessionManager.saveToken(value)
            }
        }
    }
}
