package ro.cytavik.hma.ui.welcome

import ro.cytavik.hma.AppHost
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.scope.BranchingLambda
import app.ui.base.BaseUiState
import app.ui.base.BaseViewModel
import app.ui.screens2.LoginInputCallback
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel
import ro.cytavik.hma.ui.welcome.login.LoginViewModel
import ro.cytavik.hma.ui.welcome.register.RegisterViewModel
import stubs.AndroidKeyStoreProvider
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class WelcomeViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built in a field initialiser, so it runs for each test instance after the backend URL
     * property has been set in the class setup.
     */
    private val models = ViewModelComponent(AppComponent(AppModule(), ApplicationContextModule(app)), null).hiltViewModelMap

    /**
     * Looks the provider up by T's full class name; !! throws if T is not in the map, and the cast
     * trusts the provider to give a T.
     */
    private inline fun <reified T : ViewModel> model(): T = models[T::class.java.name]!!.get() as T

    /**
     * Throws ClassCastException if the flow holds anything but a BaseUiState.
     */
    private fun BaseViewModel.state() = uiStateFlow.value as BaseUiState

    /** Runs the main looper until [done] holds, for the requests the view models send. */
    private fun awaitUntil(done: () -> Boolean) {
        // Ten seconds of wall-clock time; the assertTrue after the loop fails the test on timeout
        // instead of letting it carry on.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs what the finished request posted to the main thread, then sleeps briefly so the
            // backend threads can answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun loginNeedsBothFieldsBeforeItSends() {
        val vm = model<LoginViewModel>()
        // With both fields empty the email error is reported, not the password one.
        BranchingLambda(vm, 21)()
        assertTrue(vm.showFieldError.value)
        assertEquals(R.string.email_error_message, vm.errorRes.intValue)
        LoginInputCallback(vm, 0)("user@example.com")
        BranchingLambda(vm, 21)()
        assertFalse(vm.fieldsFilled.value)
        assertEquals(R.string.password_empty, vm.errorRes.intValue)
        assertFalse(vm.state().isLoading)
        // Filling the last field alone sets fieldsFilled and clears the error, with no submit
        // needed.
        LoginInputCallback(vm, 1)("x")
        assertTrue(vm.fieldsFilled.value)
        assertFalse(vm.showFieldError.value)
        assertEquals(R.string.empty_string, vm.errorRes.intValue)
    }

    @Test
    fun registerFieldRules() {
        val vm = model<RegisterViewModel>()
        // Sets the field and then runs its validator, so each assertion reads the verdict on that
        // one value.
        fun check(value: String, field: androidx.compose.runtime.MutableState<String>, validate: () -> Unit) =
            field.run { this.value = value; validate() }
        check("user@example", vm.email, vm::validateEmail)
        assertEquals(R.string.email_error_message, vm.emailErrorRes.intValue)
        check("new@example.com", vm.email, vm::validateEmail)
        assertEquals(R.string.empty_string, vm.emailErrorRes.intValue)
        // One letter, a hyphen, a digit and 32 letters are each rejected; the value is passed as
        // the assertion message so a failure names it.
        for (bad in listOf("A", "Ana-Maria", "Ana2", "A".repeat(32))) {
            check(bad, vm.firstName, vm::validateFirstName)
            assertEquals(bad, R.string.first_name_error_message, vm.firstNameErrorRes.intValue)
        }
        // A letter with a diacritic is accepted, and so is the two-letter last name "Po".
        check("Ștefan", vm.firstName, vm::validateFirstName)
        check("Po", vm.lastName, vm::validateLastName)
        assertTrue(vm.isFirstNameValid.value && vm.isLastNameValid.value)
        // Rejected are 7 characters, a space and 33 characters; "Secret123" with 9 characters then
        // passes.
        for (bad in listOf("Short12", "has space1", "x".repeat(33))) {
            check(bad, vm.password, vm::validatePassword)
            assertEquals(bad, R.string.password_error_message, vm.passwordErrorRes.intValue)
        }
        check("Secret123", vm.password, vm::validatePassword)
        // A confirmation differing by one character gives the mismatch error and keeps the form
        // invalid.
        check("Secret124", vm.confirmPassword, vm::validateConfirmPassword)
        assertEquals(R.string.confirm_password_error_message, vm.confirmPasswordErrorRes.intValue)
        assertFalse(vm.isFormValid.value)
        check("Secret123", vm.confirmPassword, vm::validateConfirmPassword)
        assertTrue(vm.isFormValid.value)
        // A password changed after its confirmation is checked against it again.
        check("Secret124", vm.password, vm::validatePassword)
        assertFalse(vm.isFormValid.value)
        // Without the terms nothing is sent.
        vm.register("en")
        assertFalse(vm.state().isLoading)
    }

    @Test
    fun forgotPasswordRules() {
        val vm = model<ForgotPasswordViewModel>()
        // Submitting an empty form marks the email, password and confirmation errors all at once
        // and sends nothing.
        vm.submit("en")
        assertFalse(vm.isFormValid.value)
        assertEquals(R.string.email_error_message, vm.emailErrorRes.intValue)
        assertEquals(R.string.password_error_message, vm.passwordErrorRes.intValue)
        assertEquals(R.string.confirm_password_error_message, vm.confirmPasswordErrorRes.intValue)
        assertFalse(vm.state().isLoading)
        vm.email.value = "user@example.com"
        vm.password.value = "Another123"
        vm.confirmPassword.value = "Another123"
        // Setting the values does not validate them; isFormValid only turns true after all three
        // validators have run.
        vm.validateEmail()
        vm.validatePassword()
        vm.validateConfirmPassword()
        assertTrue(vm.isFormValid.value)
        // Revalidating the password alone re-checks the untouched confirmation, which now differs
        // by one character.
        vm.password.value = "Another124"
        vm.validatePassword()
        assertEquals(R.string.confirm_password_error_message, vm.confirmPasswordErrorRes.intValue)
        assertFalse(vm.isFormValid.value)
    }

    @Test
    fun serverErrorsReachTheViewModels() {
        val login = model<LoginViewModel>()
        LoginInputCallback(login, 0)("user@example.com")
        LoginInputCallback(login, 1)("wrong-password")
        BranchingLambda(login, 21)()
        // Waits for the backend's answer to the wrong password, which maps to the
        // wrong_credentials text.
        awaitUntil { login.state().errorMessage != null }
        assertEquals(app.getString(R.string.wrong_credentials), login.state().errorMessage)
        assertFalse(login.loginSucceeded.value)

        val forgot = model<ForgotPasswordViewModel>()
        forgot.email.value = "nobody@example.com"
        forgot.password.value = "Another123"
        forgot.confirmPassword.value = "Another123"
        forgot.submit("en")
        awaitUntil { forgot.state().errorMessage != null }
        assertEquals(app.getString(R.string.something_went_wrong), forgot.state().errorMessage)
        assertFalse(forgot.isSubmitted.value)
    }

    companion object {
        // Only the backend is needed; a second MQTT broker in the same JVM is not.
        private val backend = BackendStub()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppHost.prepare()
            // The backend's base URL is handed to the app as a system property, set before any
            // test instance builds its view models.
            System.setProperty("cytavik.backendUrl", backend.start(0).baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
