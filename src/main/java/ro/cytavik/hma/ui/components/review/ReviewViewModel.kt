package ro.cytavik.hma.ui.components.review

import app.account.UserRepositoryHolder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.review.ui.SubmitFeedbackAction
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.model.UserFeedbackRequest
import app.session.SessionManager

class ReviewViewModel(
    val feedbackRepository: UserRepositoryHolder,
    val sessionManager: SessionManager,
) : BaseViewModel() {

    val submittingState = mutableStateOf(false)

    fun submitFeedback(feedback: String, resend: Boolean) {
        val request = UserFeedbackRequest(
            sessionManager.currentUserId(),
            resend,
            feedback,
        )
        viewModelScope.launch {
            // submittingState is set to true only inside the coroutine, so right after
            // submitFeedback returns it may still read false.
            submittingState.value = true
            // SubmitFeedbackAction sends the request and hands its states to the view model (loading, then the
            // result or the error's message). If it throws, the line below never runs and submittingState stays true.
            (SubmitFeedbackAction(this@ReviewViewModel, resend, null, this@ReviewViewModel, request, false) as suspend (Any?) -> Unit)(this)
            submittingState.value = false
        }
    }
}
