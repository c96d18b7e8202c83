/*
 * Validates the change-password form locally. Each of the three fields has its text, a valid flag
 * and an error string resource. Each validate method sets its own field's flag and error, then
 * recomputes whether submit is enabled.
 */
package ro.cytavik.hma.ui.dashboard.settings.security

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.account.LogoutHandler
import app.account.UserRepositoryHolder
import app.ui.base.BaseViewModel
import app.session.SessionManager
import ro.cytavik.hma.R

class SecurityViewModel(
    val userRepository: UserRepositoryHolder,
    private val logoutHandler: LogoutHandler,
    @JvmField val sessionManager: SessionManager
) : BaseViewModel() {

    @JvmField val isCurrentPasswordLoading = mutableStateOf(false)
    val currentPassword = mutableStateOf("")
    val currentPasswordValid = mutableStateOf(false)
    /**
     * R.string.empty_string means no error, and updateSubmitEnabled compares all three error
     * fields against it.
     */
    val currentPasswordError = mutableIntStateOf(R.string.empty_string)

    val newPassword = mutableStateOf("")
    val newPasswordValid = mutableStateOf(false)
    val newPasswordError = mutableIntStateOf(R.string.empty_string)

    val confirmPassword = mutableStateOf("")
    val confirmPasswordValid = mutableStateOf(false)
    val confirmPasswordError = mutableIntStateOf(R.string.empty_string)

    /** The fields show their errors once a submit was refused (BranchingLambda tag 16 sets it). */
    val showErrors = mutableStateOf(false)

    /** After the password changed, the session ends and the user logs in with the new one. */
    fun logout() {
        viewModelScope.launch { logoutHandler() }
    }
    val submitEnabled = mutableStateOf(false)

    /**
     * Submit needs all three errors cleared and all three texts non-empty. Since the errors start
     * cleared, the emptiness checks are what keep submit off on a blank form.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = newPasswordError.value == R.string.empty_string &&
            currentPasswordError.value == R.string.empty_string &&
            confirmPasswordError.value == R.string.empty_string &&
            newPassword.value.isNotEmpty() &&
            currentPassword.value.isNotEmpty() &&
            confirmPassword.value.isNotEmpty()
    }

    /**
     * This also reads newPassword, so after the new password changes its result stays stale until
     * it is called again.
     */
    fun validateConfirmPassword() {
        val confirm = confirmPassword.value
        val password = newPassword.value
        // Equal but empty values fail: an empty new password with an empty confirmation gives the
        // error, while "abcdefgh" in both passes.
        val valid = password == confirm && confirm.isNotEmpty()
        if (valid) {
            confirmPasswordValid.value = true
            confirmPasswordError.value = R.string.empty_string
        } else {
            confirmPasswordValid.value = false
            confirmPasswordError.value = R.string.confirm_password_error_message
        }

        updateSubmitEnabled()
    }

    fun validateNewPassword() {
        val password = newPassword.value
        // 8 to 32 characters, no whitespace
        val valid = password.length in 8..32 && password.none { it.isWhitespace() }
        if (valid) {
            newPasswordValid.value = true
            newPasswordError.value = R.string.empty_string
        } else {
            newPasswordValid.value = false
            newPasswordError.value = R.string.password_error_message
        }

        updateSubmitEnabled()
    }

    fun validateCurrentPassword() {
        // The current password is checked against the one the session manager stores, with no
        // server call. A mismatch shows the same message as the new-password rule.
        val valid = currentPassword.value == sessionManager.storedPassword()
        if (valid) {
            currentPasswordValid.value = true
            currentPasswordError.value = R.string.empty_string
        } else {
            currentPasswordValid.value = false
            currentPasswordError.value = R.string.password_error_message
        }

        updateSubmitEnabled()
    }
}
