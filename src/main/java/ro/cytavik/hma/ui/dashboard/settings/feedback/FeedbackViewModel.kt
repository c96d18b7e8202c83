package ro.cytavik.hma.ui.dashboard.settings.feedback

import androidx.compose.runtime.mutableStateOf
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager

/**
 * Holds the feedback text and submit state, starting as an empty message and not submitting.
 */
class FeedbackViewModel(
    val feedbackRepository: UserRepositoryHolder,
    val sessionManager: SessionManager,
) : BaseViewModel() {

    val message = mutableStateOf("")
    @JvmField val isSubmitting = mutableStateOf(false)
}
