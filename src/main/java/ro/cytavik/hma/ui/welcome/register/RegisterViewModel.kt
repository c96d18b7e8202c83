/*
 * Holds the registration form: e-mail, first and last name, password and confirmation. Each field
 * has a value, a valid flag and an error string resource, where R.string.empty_string means no
 * error. Each validate method sets its pair through AppHelpers.setStates and then recomputes
 * isFormValid. register reruns every check and, when all pass and the terms are accepted, sends a
 * RegisterRequest whose results a ResourceObserver collects.
 */
package ro.cytavik.hma.ui.welcome.register

import android.util.Patterns
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.UserRepositoryHolder
import app.account.register
import app.mqtt.ResourceObserver
import app.menu.AppHelpers
import app.ui.base.BaseViewModel
import app.utils.ByteUtils
import kotlinx.coroutines.launch
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.RegisterRequest

class RegisterViewModel(
    val repository: UserRepositoryHolder,
) : BaseViewModel() {
    val email = mutableStateOf("")
    val isEmailValid = mutableStateOf(false)
    val emailErrorRes = mutableIntStateOf(R.string.empty_string)
    val firstName = mutableStateOf("")
    val isFirstNameValid = mutableStateOf(false)
    val firstNameErrorRes = mutableIntStateOf(R.string.empty_string)
    val lastName = mutableStateOf("")
    val isLastNameValid = mutableStateOf(false)
    val lastNameErrorRes = mutableIntStateOf(R.string.empty_string)
    val password = mutableStateOf("")
    val isPasswordValid = mutableStateOf(false)
    val passwordErrorRes = mutableIntStateOf(R.string.empty_string)
    val confirmPassword = mutableStateOf("")
    val isConfirmPasswordValid = mutableStateOf(false)
    val confirmPasswordErrorRes = mutableIntStateOf(R.string.empty_string)
    val isFormValid = mutableStateOf(false)
    /**
     * Read only in register, not in validateForm, so isFormValid can be true while the terms are
     * unchecked.
     */
    val isTermsAccepted = mutableStateOf(false)
    @JvmField val isRegistered = mutableStateOf(false)

    /**
     * True only when all five error resources are empty_string and all five values are non-empty;
     * for example, names and e-mail valid but an empty password leave it false.
     */
    fun validateForm() {
        isFormValid.value = emailErrorRes.intValue == R.string.empty_string &&
                firstNameErrorRes.intValue == R.string.empty_string &&
                lastNameErrorRes.intValue == R.string.empty_string &&
                passwordErrorRes.intValue == R.string.empty_string &&
                confirmPasswordErrorRes.intValue == R.string.empty_string &&
                firstName.value.isNotEmpty() &&
                lastName.value.isNotEmpty() &&
                email.value.isNotEmpty() &&
                password.value.isNotEmpty() &&
                confirmPassword.value.isNotEmpty()
    }

    fun validateConfirmPassword() {
        // Runs on each edit of the confirmation, and of the password once a confirmation is typed.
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

    fun validateFirstName() {
        // Length 2 to 31 characters, letters only by Char.isLetter, which accepts accented and
        // non-Latin letters but rejects spaces and hyphens: "Ana" passes, while "A" and
        // "Ana-Maria" fail.
        val isValid = firstName.value.length in 2..31 && firstName.value.all { it.isLetter() }
        if (isValid) {
            AppHelpers.setStates(isFirstNameValid, true, R.string.empty_string, firstNameErrorRes)
        } else {
            AppHelpers.setStates(isFirstNameValid, false, R.string.first_name_error_message, firstNameErrorRes)
        }
        validateForm()
    }

    fun validateLastName() {
        // Same rule as the first name, 2 to 31 letters, with its own error message.
        val isValid = lastName.value.length in 2..31 && lastName.value.all { it.isLetter() }
        if (isValid) {
            AppHelpers.setStates(isLastNameValid, true, R.string.empty_string, lastNameErrorRes)
        } else {
            AppHelpers.setStates(isLastNameValid, false, R.string.last_name_error_message, lastNameErrorRes)
        }
        validateForm()
    }

    fun validatePassword() {
        // Length 8 to 32 characters inclusive, none rejected by ByteUtils.isDisallowedChar; a
        // 33-character password fails on length alone.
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
     * Checks every field again and, when they all pass and the terms are accepted, sends the
     * registration in [language]; a success sets isRegistered (ResourceObserver's default kind).
     */
    fun register(language: String) {
        // Each call recomputes isFormValid, so after the last one it covers every field; the
        // explicit validateConfirmPassword flags an empty confirmation, which validatePassword
        // skips.
        validateEmail()
        validateFirstName()
        validateLastName()
        validatePassword()
        validateConfirmPassword()
        // With a valid form but the terms not accepted, register returns silently and sets no
        // error for the terms.
        if (!isFormValid.value || !isTermsAccepted.value) return
        val request = RegisterRequest(email.value, password.value, firstName.value, lastName.value, true, language)
        // Runs in viewModelScope, so collection stops if the view model is cleared; register
        // itself returns before the request completes.
        viewModelScope.launch { repository.register(request).collect(ResourceObserver(this@RegisterViewModel, true, this@RegisterViewModel, 9)) }
    }
}
