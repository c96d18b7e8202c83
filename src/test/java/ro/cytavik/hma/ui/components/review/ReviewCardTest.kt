/*
 * Drives the in-app review card end to end. The session's preferences are primed, a dashboard
 * action makes the card appear, and the feedback text is checked at the backend through StandIns.
 * shows matches text by substring and waitUntil polls for it, so every step waits for the UI to
 * catch up before the next tap.
 */
package ro.cytavik.hma.ui.components.review

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.ui.MainActivity
import stubs.BackendStub
import stubs.StandIns
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReviewCardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * With substring = true a label also matches inside a longer text; the result is true if any
     * node matches.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Tries the condition up to 150 times. Between tries it sleeps 50 ms, waits for Compose to
     * idle and runs 200 ms of the main looper's queued work. One last check after the loop decides
     * the result, so a condition that turns true during the final round still passes.
     */
    private fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(150) {
            if (condition()) return true
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        return condition()
    }

    /**
     * With nine interactions counted and no prompt in the last week, the tenth (a raised desired
     * temperature on the dashboard) asks the server whether feedback was sent and, as none was, the
     * card asks "Do you like our app?"; its ✕ closes it and notes when. Asked again, "Could be
     * better" opens the form, whose text the backend stand-in records, and the card closes.
     */
    @Test
    fun theCardAppearsAfterEnoughInteractionsAndSendsFeedback() {
        val (session, _) = AppHost.logIn()
        val prefs = session.preferences
        // Nine counted interactions and a DISMISS_TIME of 0 make the next interaction the tenth,
        // with no recent dismissal to hold the card back. apply updates the in-memory preferences
        // at once, so MainActivity reads these values when it launches.
        prefs.edit().putInt("NO_OF_INTERACTIONS", 9).putLong("DISMISS_TIME", 0).apply()
        ActivityScenario.launch(MainActivity::class.java).use {
            assertTrue(waitUntil { shows("Living room") })
            compose.onNodeWithText("Living room").performClick()
            assertTrue(waitUntil { shows("Desired temperature") })
            compose.onNodeWithText("+").performScrollTo().performClick()
            assertTrue(waitUntil { shows("Do you like our app?") })
            compose.onNodeWithContentDescription("Close").performClick()
            assertTrue(waitUntil { !shows("Do you like our app?") })
            // Closing the card stores when it was dismissed, so DISMISS_TIME moves from 0 to a
            // positive value.
            assertTrue(prefs.getLong("DISMISS_TIME", 0) > 0)

            // Clearing the dismissal time again lets the next + bring the card back.
            prefs.edit().putLong("DISMISS_TIME", 0).apply()
            compose.onNodeWithText("+").performScrollTo().performClick()
            assertTrue(waitUntil { shows("Do you like our app?") })
            compose.onNodeWithText("Could be better").performClick()
            assertTrue(waitUntil { shows("What could we do better?") })
            compose.onNode(hasSetTextAction()).performTextInput("A bigger dial, please")
            compose.onNodeWithText("Send").performClick()
            // The feedback reaches the backend asynchronously, so its list is awaited before being
            // compared. For the "Could be better" answer, the expected entry is Feedback(false,
            // text).
            assertTrue(waitUntil { standIns.backend().feedbackOf("user@example.com").isNotEmpty() })
            assertEquals(listOf(BackendStub.Feedback(false, "A bigger dial, please")), standIns.backend().feedbackOf("user@example.com"))
            assertTrue(waitUntil { !shows("What could we do better?") })
        }
    }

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
