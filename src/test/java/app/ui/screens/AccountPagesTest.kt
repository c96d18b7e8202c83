package app.ui.screens

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.scope.BranchingLambda
import app.session.SessionManager
import app.account.UserRepositoryHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import stubs.BackendStub
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    /**
     * The rule sets no content of its own; it finds the ComposeView that openRoute adds to the
     * launched activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned in start before each test and read by stop and by the backend checks.
     */
    private lateinit var standIns: StandIns

    @Before
    fun start() {
        standIns = StandIns.start(0, 0, 0, 0).configureApp()
    }

    @After
    fun stop() = standIns.stop()

    private fun text(id: Int) = app.getString(id)

    /**
     * Matching on both the label text and the set-text action picks the editable field, not some
     * other node that shows the same label.
     */
    private fun field(label: Int) = compose.onNode(hasText(text(label)) and hasSetTextAction())

    /** Whether the security page's current, new and confirmed password fields are marked in error. */
    private fun marks() = listOf(R.string.actual_password, R.string.new_password, R.string.confirm_password)
        .map { field(it).fetchSemanticsNode().config.contains(SemanticsProperties.Error) }

    /**
     * True when any node in the merged tree has exactly this text; used as a settle condition.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The seeded user changes the password, is logged out, and the new password is the one that works. */
    @Test
    fun changePasswordThenTheNewOneLogsIn() {
        // openRoute logs in with Passw0rd2024, which is the current password the second submit
        // uses.
        openRoute("security_screen")
        field(R.string.actual_password).performTextInput("Wrong-pass1")
        field(R.string.new_password).performTextInput("Fresh-pass1")
        field(R.string.confirm_password).performTextInput("Fresh-pass1")
        // Scrolled first because the button may lie below the visible part of the page.
        compose.onNodeWithText(text(R.string.reset_password)).performScrollTo().performClick()
        // A refused submit marks only the field in error.
        assertEquals(listOf(true, false, false), marks())
        // Cleared first, because performTextInput adds to the text already in the field.
        field(R.string.actual_password).performTextClearance()
        field(R.string.actual_password).performTextInput("Passw0rd2024")
        compose.onNodeWithText(text(R.string.reset_password)).performScrollTo().performClick()
        // The backend answers asynchronously, so this waits until the success message appears
        // before checking the marks.
        compose.settle { shown(text(R.string.reset_password_message)) }
        assertEquals(listOf(false, false, false), marks())
        compose.onNodeWithText(text(R.string.ok)).performClick()
        var started: String? = null
        // Polls the shadow application's started activities until one appears, keeping its class
        // name for the assertion below.
        compose.settle { shadowOf(app).nextStartedActivity?.component?.className?.also { started = it } != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        // User id 1 is the seeded user, as AccountSettingsTest asserts; only the new password
        // checks out afterwards.
        assertTrue(standIns.backend().checkPassword(1, "Fresh-pass1"))
        assertFalse(standIns.backend().checkPassword(1, "Passw0rd2024"))
    }

    /** The field rules: 8 to 32 characters without spaces, the same confirmation, the session's current password; a refused submit shows the errors and sends nothing. */
    @Test
    fun passwordRules() {
        // Builds the app's graph directly, without any UI, so the view model's validation can be
        // called step by step.
        val component = AppComponent(AppModule(), ApplicationContextModule(app))
        val session = component.tokenStoreProvider.get() as SessionManager
        // The session's stored password is what the model compares the current-password field
        // against.
        session.savePassword("Passw0rd2024")
        val model = SecurityViewModel(UserRepositoryHolder(ViewModelComponent(component, null).userRepository()), component.sessionManager(), session)
        // A password passes when the error id is left at R.string.empty_string, meaning no error
        // is set.
        fun newPasswordOk(password: String): Boolean {
            model.newPassword.value = password
            model.validateNewPassword()
            return model.newPasswordError.intValue == R.string.empty_string
        }
        // "Short-1" has 7 characters, one under the minimum; "Eight-ch" has exactly 8, and 32
        // letters is the longest allowed, so 33 fail.
        assertFalse(newPasswordOk("Short-1"))
        assertTrue(newPasswordOk("Eight-ch"))
        assertTrue(newPasswordOk("a".repeat(32)))
        assertFalse(newPasswordOk("a".repeat(33)))
        assertFalse(newPasswordOk("With space1"))

        model.newPassword.value = "Fresh-pass1"
        model.confirmPassword.value = "Fresh-pass2"
        model.validateConfirmPassword()
        // "Fresh-pass2" differs from the new password by one character, which is enough for the
        // mismatch error.
        assertEquals(R.string.confirm_password_error_message, model.confirmPasswordError.intValue)

        model.currentPassword.value = "Wrong-pass1"
        model.confirmPassword.value = "Fresh-pass1"
        // After this call, the wrong current password gets its error, submit turns off and the
        // errors show.
        BranchingLambda(model, 16).invoke()
        assertEquals(R.string.password_error_message, model.currentPasswordError.intValue)
        assertFalse(model.submitEnabled.value)
        assertTrue(model.showErrors.value)
        // The backend still accepts the old password, so the refused submit sent no change.
        assertTrue(standIns.backend().checkPassword(1, "Passw0rd2024"))
    }

    /** Feedback sent from the "About the app" page is recorded by the backend. */
    @Test
    fun feedbackIsRecorded() {
        openRoute("feedback_screen")
        field(R.string.review_textfield_hint).performScrollTo().performTextInput("More schedules, please")
        compose.onNodeWithText(text(R.string.send)).performScrollTo().performClick()
        compose.settle { shown(text(R.string.thank_you)) }
        // Feedback is stored under the logged-in user's e-mail, and the list holds only this one
        // entry.
        assertEquals(listOf(BackendStub.Feedback(true, "More schedules, please")), standIns.backend().feedbackOf("user@example.com"))
    }

    /** From "About the app": the FAQ opens and shows an answer; the NX1 page without Wi-Fi says so instead of opening. */
    @Test
    fun faqOpensAndWifiPagesSayWhenOffWifi() {
        openRoute("feedback_screen")
        compose.onNodeWithText(text(R.string.faq)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.faq_question_2)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.faq_answer_2)).assertExists()
        // Back returns from the FAQ to the About page, where the NX1 entry is found.
        compose.onNodeWithText(text(R.string.back)).performClick()
        compose.onNodeWithText(text(R.string.nx1_install_2)).performScrollTo().performClick()
        // The toast is the only feedback; the About page stays, which the next line checks through
        // its feedback entry.
        assertEquals(text(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText(text(R.string.feedback)).assertExists()
    }

    /** The terms page shows the document that the documents' stand-in serves, page by page. */
    @Test
    fun termsPageShowsTheDocument() {
        openRoute("terms_and_conditions_screen")
        // Waits for the first page of the served document to load; the second page is then
        // expected without another wait.
        compose.settle { compose.onAllNodes(hasText("page one covers", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Page two covers", substring = true)).assertExists()
    }

    companion object {
        /** Before the first application starts (its crash reporter keeps the handler it finds). */
        @BeforeClass
        @JvmStatic
        fun prepare() = AppHost.prepare()
    }
}
