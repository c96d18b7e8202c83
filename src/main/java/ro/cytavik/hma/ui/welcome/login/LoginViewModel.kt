package ro.cytavik.hma.ui.welcome.login

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.account.AuthContext
import app.session.SessionManager
import app.ui.base.BaseViewModel
import ro.cytavik.hma.R

class LoginViewModel(
    val repository: AuthContext,
    val sessionManager: SessionManager,
) : BaseViewModel() {
    /** Set by each successful login (ResourceObserver kind 8); the login page then opens the main screen. */
    @JvmField val loginSucceeded =  mutableStateOf(false)
    val username = mutableStateOf("")
    val isPasswordVisible = mutableStateOf(false)
    /**
     * The empty string resource stands for no error.
     */
    val errorRes = mutableIntStateOf(R.string.empty_string)
    val showFieldError =  mutableStateOf(false)
    val password = mutableStateOf("")
    val fieldsFilled = mutableStateOf(false)
    /**
     * The logged-in user's id, which a successful login sets (ResourceObserver kind 8); zero before.
     */
    @JvmField val loggedInUserId = mutableStateOf(0)

    /**
     * Logging in needs both fields: fieldsFilled tells whether they are filled, and errorRes is the
     * message shown under the user name once a login was tried with one empty (showFieldError).
     */
    fun validateFields() {
        fieldsFilled.value = username.value.isNotEmpty() && password.value.isNotEmpty()
        errorRes.intValue = when {
            username.value.isEmpty() -> R.string.email_error_message
            password.value.isEmpty() -> R.string.password_empty
            else -> R.string.empty_string
        }
        if (fieldsFilled.value) showFieldError.value = false
    }
}
