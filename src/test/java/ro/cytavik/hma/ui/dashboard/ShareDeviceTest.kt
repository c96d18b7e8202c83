package ro.cytavik.hma.ui.dashboard

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import animation.CaseAction
import app.navigation.NavigationLambda
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MainActivity
import stubs.StandIns
import java.util.concurrent.TimeUnit

/**
 * The thermostat's share page (device_share_screen) in the app's NavHost, reached through the
 * settings' share action (CaseAction 5) with the seeded user's thermostat 11.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ShareDeviceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var navRef: NavHostController? = null
    /**
     * Throws until the composition has set navRef.
     */
    private val nav get() = navRef!!
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun logIn(email: String, password: String): User = AppHost.logIn(email, password).second

    /**
     * Advances the composition clock by hand, 100 ms a round, since autoAdvance is off. The looper
     * gets 200 ms a round, for up to 100 rounds, and a condition that never holds ends the wait
     * silently.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            if (until()) return
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(100)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().size

    /** The seeded user's thermostat 11 as the device list holds it. */
    private fun thermostat(owner: User, shared: Boolean = false) = DeviceNX1Item(isDeviceShared = shared, receiverId = 10, thermostatId = 11).apply {
        thermostat.device = owner.devices!!.first { it.id == 11 }
        receiver.device = owner.devices!!.first { it.id == 10 }
    }

    /** Starts the main screen with the app's graph and opens the share page through CaseAction 5. */
    private fun openSharePage(item: DeviceNX1Item) {
        // Cleared so the wait below sees the new activity's controller, not one left from a closed
        // scenario.
        navRef = null
        // The clock is driven by hand: a focused text field keeps Compose busy, so it may never get idle.
        compose.mainClock.autoAdvance = false
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity ->
            activity.setContent {
                val controller = rememberNavController()
                navRef = controller
                NavHost(controller, startDestination = "my_devices_screen") { NavigationLambda(controller, 11, activity).invoke(this) }
            }
        }
        settle { navRef != null }
        // The text passed in is what the action shows when sharing is refused, as the last test
        // checks.
        scenario.onActivity { CaseAction(item, nav, it, app.getString(R.string.cannot_share), 5).invoke() }
        settle { count(hasText(app.getString(R.string.sharing))) > 0 }
    }

    /** A shared-with entry of the page (not the e-mail field's text). */
    private fun listed(email: String) = hasText(email) and !hasSetTextAction()

    /**
     * The refusal dialogs carry OK buttons too; only the one outside a dialog shares.
     */
    private val shareButton = hasText("OK") and hasClickAction() and !hasAnyAncestor(isDialog())

    private fun share(email: String) {
        // Cleared first so a previous address isn't prefixed to the new one.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(email)
        // One frame lets the typed text reach the page's state before the click, as the clock
        // doesn't move by itself.
        compose.mainClock.advanceTimeByFrame()
        compose.onNode(shareButton).performClick()
    }

    /** Shares with other@example.com (a second share is refused as already shared), who then has it; the bin takes it back. */
    @Test
    fun sharesTheThermostatWithASecondUserAndTakesItBack() {
        openSharePage(thermostat(logIn("user@example.com", "Passw0rd2024")))
        share("other@example.com")
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.device_shared_successfully) }
        assertEquals(app.getString(R.string.device_shared_successfully), ShadowToast.getTextOfLatestToast())
        // The page lists the share from the server's answer, without being read again.
        assertEquals(1, count(listed("other@example.com")))
        assertEquals(0, count(hasText(app.getString(R.string.no_shared_devices))))
        share("other@example.com")
        settle { count(hasText(app.getString(R.string.already_shared))) > 0 }
        assertEquals(1, count(hasText(app.getString(R.string.already_shared))))
        // A refused second share adds nothing: the other user's list is still just device 11.
        assertEquals(listOf(11), logIn("other@example.com", "Sharing2024x").sharedDevices!!.map { it.deviceId })

        // The page lists the share once the device is read again; its bin and the dialog's confirm take it back.
        scenario.close()
        openSharePage(thermostat(logIn("user@example.com", "Passw0rd2024")))
        // The new page's text field is empty, so the address appears only in the list entry.
        assertEquals(1, count(hasText("other@example.com")))
        compose.onNode(hasContentDescription(app.getString(R.string.delete_shared_device))).performClick()
        settle { count(hasText(app.getString(R.string.understood))) > 0 }
        compose.onNode(hasText(app.getString(R.string.understood))).performClick()
        var left: Int? = null
        // left keeps the last count read, so the assert shows it even when the wait ran out.
        settle { logIn("other@example.com", "Sharing2024x").sharedDevices!!.size.also { left = it } == 0 }
        assertEquals(0, left)
        settle { count(listed("other@example.com")) == 0 }
        assertEquals(0, count(listed("other@example.com")))
        assertEquals(1, count(hasText(app.getString(R.string.no_shared_devices))))
    }

    /** Refusals: the own address (checked by the page), an unknown and an empty one (the server's answer); a shared device isn't shared on. */
    @Test
    fun refusedSharesShowTheirMessages() {
        val owner = logIn("user@example.com", "Passw0rd2024")
        openSharePage(thermostat(owner))
        // An empty address gets the same no_user_found answer as an unknown one.
        for ((email, message) in listOf("nobody@example.com" to R.string.no_user_found, "" to R.string.no_user_found)) {
            share(email)
            settle { count(hasText(app.getString(message)) and hasAnyAncestor(isDialog())) > 0 }
            assertEquals(1, count(hasText(app.getString(message))))
            // Each refusal dialog is closed with its own OK before the next share, so only one
            // message is counted at a time.
            compose.onNode(hasText(app.getString(R.string.ok)) and hasAnyAncestor(isDialog())).performClick()
        }
        share("user@example.com")
        // Any toast ends the wait; the assert then checks which one it was.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.cannot_share_device_with_yourself), ShadowToast.getTextOfLatestToast())
        // The device the other user got can't be shared on: the settings' share action only tells so.
        ShadowToast.reset()
        // The route taken before the action. The same route after it shows the refused share
        // didn't navigate, and after the reset above the latest toast can only be the action's.
        val route = nav.currentBackStackEntry?.destination?.route
        scenario.onActivity { CaseAction(thermostat(owner, shared = true), nav, it, app.getString(R.string.cannot_share), 5).invoke() }
        // Checked straight after invoke, without settling: the toast is there once invoke returns.
        assertEquals(app.getString(R.string.cannot_share), ShadowToast.getTextOfLatestToast())
        assertEquals(route, nav.currentBackStackEntry?.destination?.route)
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
