package ro.cytavik.hma.ui.dashboard.settings.feedback

import androidx.compose.runtime.mutableStateOf
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager

/**
 * Holds the feedback text and whether the server took it, starting as an empty message and not sent.
 */
class FeedbackViewModel(
    val feedbackRepository: UserRepositoryHolder,
    val sessionManager: SessionManager,
) : BaseViewModel() {

    val message = mutableStateOf("")
    @JvmField val isSent = mutableStateOf(false)
}
