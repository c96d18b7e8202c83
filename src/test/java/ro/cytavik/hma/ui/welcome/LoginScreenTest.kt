package ro.cytavik.hma.ui.welcome

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import stubs.StandIns
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun logIn(password: String) {
        // Each call launches a fresh WelcomeActivity; the empty compose rule starts nothing itself
        // and finds whatever content that activity sets.
        ActivityScenario.launch(WelcomeActivity::class.java)
        compose.onNodeWithText(app.getString(R.string.username)).performTextInput("user@example.com")
        compose.onNodeWithText(app.getString(R.string.password)).performTextInput(password)
        compose.onNodeWithText(app.getString(R.string.log_in)).performClick()
    }

    /** Runs the screen while the backend stand-in answers in real time. */
    private fun settle(until: () -> Boolean) {
        // Gives up after 100 rounds of at least 50 ms real time plus 200 ms of looper time,
        // returning quietly; the caller's assertion then reports the failure.
        repeat(100) {
            if (until()) return
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun seededUserLogsInToTheMainScreen() {
        logIn("Passw0rd2024")
        var started: String? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the first name found is
        // kept in started rather than read again.
        settle { shadowOf(app).nextStartedActivity?.component?.className?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        logIn("Wrong-password1")
        val message = app.getString(R.string.wrong_credentials)
        // Counting nodes can be polled while the request is pending, where assertExists would fail
        // at once.
        settle { compose.onAllNodesWithTextCount(message) > 0 }
        compose.onNodeWithText(message).assertExists()
    }

    @Test
    fun newUserRegistersAndThenLogsIn() {
        ActivityScenario.launch(WelcomeActivity::class.java)
        compose.onNodeWithText(app.getString(R.string.new_account)).performClick()
        settle { compose.onAllNodesWithTextCount(app.getString(R.string.first_name)) > 0 }
        val fields = listOf(R.string.username to "new@example.com", R.string.first_name to "Ana", R.string.last_name to "Pop",
            R.string.password to "Newpass2026", R.string.confirm_password to "Newpass2026")
        for ((label, text) in fields) compose.onNodeWithText(app.getString(label)).performTextInput(text)
        // onNode fails unless exactly one toggleable node matches, so the form must hold a single
        // one; it is scrolled into view before the click.
        compose.onNode(androidx.compose.ui.test.isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.new_account)).performScrollTo().performClick()
        val finish = app.getString(R.string.register_finish_message)
        settle { compose.onAllNodesWithTextCount(finish) > 0 }
        // Exactly one mail, of the activation kind, is expected for the new address.
        assertEquals(listOf("activation"), standIns.backend().mailsTo("new@example.com"))
        standIns.backend().activate("new@example.com")
        compose.onNodeWithText(app.getString(R.string.log_in)).performClick()
        // The finish message going away shows the click has left it, before the login fields are
        // typed into.
        settle { compose.onAllNodesWithTextCount(finish) == 0 }
        compose.onNodeWithText(app.getString(R.string.username)).performTextInput("new@example.com")
        compose.onNodeWithText(app.getString(R.string.password)).performTextInput("Newpass2026")
        compose.onNodeWithText(app.getString(R.string.log_in)).performClick()
        var started: String? = null
        settle { shadowOf(app).nextStartedActivity?.component?.className?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started)
    }

    /**
     * Counts matches without asserting, giving 0 when there are none, so it can serve as a polling
     * condition.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    companion object {
        private lateinit var standIns: StandIns

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            standIns = AppHost.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = standIns.stop()
    }
}
