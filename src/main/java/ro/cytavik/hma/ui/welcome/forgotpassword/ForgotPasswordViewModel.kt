/*
 * Holds the forgot-password form. Each field has a value, a valid flag and an error string
 * resource, where R.string.empty_string means no error. Each validate method sets its field's pair
 * through AppHelpers.setStates and then recomputes isFormValid, so the form flag follows every
 * check. submit runs all checks and sends the request only when they pass.
 */
package ro.cytavik.hma.ui.welcome.forgotpassword

import android.util.Patterns
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.UserRepositoryHolder
import app.account.forgotPassword
import app.mqtt.ResourceObserver
import app.menu.AppHelpers
import app.ui.base.BaseViewModel
import app.utils.ByteUtils
import kotlinx.coroutines.launch
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ForgotPasswordRequest

class ForgotPasswordViewModel(
    val repository: UserRepositoryHolder
) : BaseViewModel() {
    val email = mutableStateOf("")
    val isEmailValid = mutableStateOf(false)
    /**
     * Starts at empty_string, the no-error value; validateForm also needs the value non-empty, so
     * an untouched empty field keeps the form invalid.
     */
    val emailErrorRes = mutableIntStateOf(R.string.empty_string)
    val password = mutableStateOf("")
    val isPasswordValid = mutableStateOf(false)
    val passwordErrorRes = mutableIntStateOf(R.string.empty_string)
    val confirmPassword = mutableStateOf("")
    val isConfirmPasswordValid = mutableStateOf(false)
    val confirmPasswordErrorRes = mutableIntStateOf(R.string.empty_string)
    val isFormValid = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    @JvmField val isSubmitted = mutableStateOf(false)

    /**
     * Needs every error resource equal to empty_string and every value non-empty; for example, a
     * valid e-mail and password with an empty confirmation leaves it false.
     */
    fun validateForm() {
        isFormValid.value = emailErrorRes.intValue == R.string.empty_string &&
                passwordErrorRes.intValue == R.string.empty_string &&
                confirmPasswordErrorRes.intValue == R.string.empty_string &&
                email.value.isNotEmpty() &&
                password.value.isNotEmpty() &&
                confirmPassword.value.isNotEmpty()
    }

    fun validateConfirmPassword() {
        // An empty confirmation fails even when the password is empty too, so two empty fields
        // give the mismatch error.
        val isValid = password.value == confirmPassword.value && confirmPassword.value.isNotEmpty()
        if (isValid) {
            AppHelpers.setStates(isConfirmPasswordValid, true, R.string.empty_string, confirmPasswordErrorRes)
        } else {
            AppHelpers.setStates(isConfirmPasswordValid, false, R.string.confirm_password_error_message, confirmPasswordErrorRes)
        }
        validateForm()
    }

    fun validateEmail() {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
        if (isValid) {
            AppHelpers.setStates(isEmailValid, true, R.string.empty_string, emailErrorRes)
        } else {
            AppHelpers.setStates(isEmailValid, false, R.string.email_error_message, emailErrorRes)
        }
        validateForm()
    }

    fun validatePassword() {
        // Length counts characters, 8 to 32 inclusive: 7 characters fail and 32 pass, and no
        // character may be one that ByteUtils.isDisallowedChar rejects.
        val isValid = password.value.length in 8..32 &&
                password.value.all { !ByteUtils.isDisallowedChar(it) }
        if (isValid) {
            AppHelpers.setStates(isPasswordValid, true, R.string.empty_string, passwordErrorRes)
        } else {
            AppHelpers.setStates(isPasswordValid, false, R.string.password_error_message, passwordErrorRes)
        }
        // A confirmation already typed is checked again against the changed password.
        if (confirmPassword.value.isNotEmpty()) validateConfirmPassword() else validateForm()
    }

    /**
     * Checks the fields again and, when they pass, asks for the new password in [language]; a
     * success sets isSubmitted (ResourceObserver kind 7).
     */
    fun submit(language: String) {
        // validatePassword checks the confirmation only when it is non-empty, so the explicit
        // validateConfirmPassword call after it flags an empty confirmation on submit.
        validateEmail()
        validatePassword()
        validateConfirmPassword()
        // The last validate call recomputed isFormValid, so here it covers all three fields; an
        // invalid form returns with the errors left showing.
        if (!isFormValid.value) return
        val request = ForgotPasswordRequest(email.value, password.value, language)
        // Runs in viewModelScope, so collection stops if the view model is cleared; submit itself
        // returns before the request completes.
        viewModelScope.launch { repository.forgotPassword(request).collect(ResourceObserver(this@ForgotPasswordViewModel, true, this@ForgotPasswordViewModel, 7)) }
    }
}
