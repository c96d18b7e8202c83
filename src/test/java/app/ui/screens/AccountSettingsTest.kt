package app.ui.screens

import android.app.Application
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import stubs.StandIns

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var standIns: StandIns

    @Before
    fun start() {
        standIns = StandIns.start(0, 0, 0, 0).configureApp()
    }

    @After
    fun stop() = standIns.stop()

    private fun text(id: Int) = app.getString(id)

    /**
     * Scrolls before clicking, because the row may lie below the visible part of the page.
     */
    private fun click(id: Int) = compose.onNodeWithText(text(id)).performScrollTo().performClick()

    /**
     * Null when no activity start is waiting; a start that is returned is not returned again.
     */
    private fun startedActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The e-mail and version show; an app notification switch turned off is stored after the pause; the language menu opens. */
    @Test
    fun settingsShowTheAccountAndSaveAnAppNotificationSwitch() {
        openRoute("acc_settings_screen")
        // The account loads asynchronously; the e-mail showing means the page has its data.
        compose.settle { compose.onAllNodesWithText("user@example.com").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2.0.5").assertExists()
        click(R.string.alerts)
        // The switches: notifications (permission), app updates, marketing.
        compose.settle { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        val appUpdates = compose.onAllNodes(isToggleable())[1]
        // The switch starts off until the stored options arrive, so this waits until it reads as
        // on.
        compose.settle { runCatching { appUpdates.assertIsOn() }.isSuccess }
        appUpdates.performScrollTo().performClick()
        appUpdates.assertIsOff()
        val userId = standIns.backend().userId("user@example.com")
        // The change is sent after a pause, so this polls the backend until AppUpdate drops out of
        // the user's options.
        compose.settle { "AppUpdate" !in standIns.backend().notificationOptions(userId, null) }
        // Only the app-updates option was removed; the others keep their order.
        assertEquals(listOf("ReadAlarm", "ReadError", "NoInternetConnection"), standIns.backend().notificationOptions(userId, null))
        // The language row shows the language in use; a tap opens its menu.
        click(R.string.english)
        compose.onNodeWithText(text(R.string.romanian)).assertExists()
    }

    /** Log out, confirmed, ends the session and goes back to the login screen. */
    @Test
    fun logOutReturnsToTheLoginScreen() {
        // The scenario is kept so the session can be read from the activity after log-out.
        val scenario = openRoute("acc_settings_screen")
        click(R.string.logout)
        compose.onNodeWithText(text(R.string.confirm)).performClick()
        var started: String? = null
        compose.settle { startedActivity()?.also { started = it } != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        // A null user id means the session was cleared.
        scenario.onActivity { assertNull(it.sharedViewModel.sessionManager.getUserId()) }
    }

    /** A wrong password deletes nothing; the right one deletes the account and opens one welcome screen. */
    @Test
    fun deleteAccountAfterThePasswordCheck() {
        openRoute("acc_settings_screen")
        click(R.string.delete_account)
        // Label plus set-text action picks the password field of the delete dialog.
        compose.onNode(hasText(text(R.string.password)) and androidx.compose.ui.test.hasSetTextAction()).performTextInput("Wrong-pass1")
        compose.onNodeWithText(text(R.string.confirm)).performClick()
        compose.onNodeWithText(text(R.string.wrong_password)).assertExists()
        // The user still exists under id 1, so the wrong password deleted nothing.
        assertEquals(1, standIns.backend().userId("user@example.com"))

        // Only one editable node is on screen at this point, so no label is needed; replacing
        // clears the wrong password first.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextReplacement("Passw0rd2024")
        compose.onNodeWithText(text(R.string.confirm)).performClick()
        var started: String? = null
        compose.settle { startedActivity()?.also { started = it } != null }
        assertEquals(WelcomeActivity::class.java.name, started)
        var again: String? = null
        // A second poll that finds no further start shows that only one welcome screen was opened.
        compose.settle { startedActivity()?.also { again = it } != null }
        assertNull(again)
        assertNull(standIns.backend().userId("user@example.com"))
        // The old credentials no longer work for the deleted user.
        assertFalse(standIns.backend().checkPassword(1, "Passw0rd2024"))
    }

    companion object {
        /** Before the first application starts (its crash reporter keeps the handler it finds). */
        @BeforeClass
        @JvmStatic
        fun prepare() = AppHost.prepare()
    }
}
