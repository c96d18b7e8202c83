/*
 * Opens the gas detector's pages inside MainActivity, using a NavHost built by the test. Checks
 * that the settings switches, rename and delete reach the backend, and that the about page shows
 * the detector. open builds the detector item from the seeded user's device 13, replaces the
 * activity's content with the app's navigation graph, waits for the controller, and only then
 * navigates through NavigatorHolder. The tests read the results back through StandIns or a fresh
 * login.
 */
package ro.cytavik.hma.ui.dashboard

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationLambda
import navigation.NavigatorHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel
import stubs.StandIns
import java.util.concurrent.TimeUnit

/** The seeded user's gas detector 13, its pages opened from the dashboard's detector section (NavigatorHolder.open). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class GasDetectorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var nav: NavHostController? = null
    private var scenario: ActivityScenario<MainActivity>? = null
    private var detector: DeviceDX1Item? = null

    /**
     * Returns the User half of AppHost.logIn's pair; the tests call it again after each change to
     * read the devices as they now stand.
     */
    private fun logIn(): User = AppHost.logIn().second

    /**
     * Returns nothing and simply stops after up to 100 rounds, so each use is followed by an
     * assertion that reports a condition that never came true.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            if (until()) return
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Inside apply, detector.device is the item's own member. It is set to the seeded device 13
     * when the logged-in user has it, otherwise it keeps its value. setStatus runs after that, so
     * the status follows the device that was set.
     */
    private fun open(route: String) {
        val detector = DeviceDX1Item(name = "Kitchen gas detector", detectorId = 13, detectorOk = true).apply {
            detector.device = logIn().devices!!.firstOrNull { it.id == 13 } ?: detector.device
            setStatus()
        }
        this.detector = detector
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        this.scenario = scenario
        // setContent replaces the activity's UI with a NavHost that starts at my_devices_screen
        // and gets its destinations from NavigationLambda; the controller is kept in nav for
        // navigating and for checking routes.
        scenario.onActivity { activity ->
            activity.setContent {
                val controller = rememberNavController()
                nav = controller
                NavHost(controller, startDestination = "my_devices_screen") { NavigationLambda(controller, 11, activity).invoke(this) }
            }
        }
        // rememberNavController only runs during composition, so nav stays null until Compose has
        // run; navigation has to wait for it.
        settle { nav != null }
        scenario.onActivity { NavigatorHolder(nav!!).open(detector, route) }
    }

    /** Settings: the switches move as tapped and are stored at the backend; rename; delete leaves the page. */
    @Test
    fun detectorSettingsReachTheBackend() {
        open("gas_settings_screen")
        val alarm = app.getString(R.string.alarm)
        settle { shown(alarm) }
        // The switches come in the page's order: alarm, sensor error, no connection.
        compose.onAllNodes(isToggleable())[0].performClick()
        settle { standIns.backend().notificationOptions(1, 13) == listOf("ReadError") }
        assertEquals(listOf("ReadError"), standIns.backend().notificationOptions(1, 13))
        compose.onAllNodes(isToggleable())[0].assertIsOff()
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onAllNodes(isToggleable())[2].assertIsOn()
        settle { standIns.backend().notificationOptions(1, 13) == listOf("ReadError", "NoInternetConnection") }
        assertEquals(listOf("ReadError", "NoInternetConnection"), standIns.backend().notificationOptions(1, 13))

        // Rename as the page's dialog confirms it (the dialog's text field doesn't let Robolectric idle).
        scenario!!.onActivity {
            // The rename goes through the activity-scoped JalreNexViewModel with fresh state
            // holders, and the result is checked through the device name the backend returns, not
            // through the page.
            ViewModelProvider(it)[JalreNexViewModel::class.java]
                .renameDevice(detector!!, "Hall detector", mutableStateOf(true), mutableStateOf(detector!!.name))
        }
        settle { logIn().devices!!.first { it.id == 13 }.name == "Hall detector" }
        assertEquals("Hall detector", logIn().devices!!.first { it.id == 13 }.name)

        // Delete needs the dialog's confirmation. Once device 13 is gone from the user's list, the
        // page is expected to leave, so the current route returns to my_devices_screen.
        compose.onNode(hasText(app.getString(R.string.delete_device))).performClick()
        compose.onNode(hasText(app.getString(R.string.understood))).performClick()
        settle { logIn().devices!!.none { it.id == 13 } }
        assertFalse(logIn().devices!!.any { it.id == 13 })
        settle { nav!!.currentDestination?.route == "my_devices_screen" }
        assertEquals("my_devices_screen", nav!!.currentDestination?.route)
    }

    /** The about page shows the detector's id and model. */
    @Test
    fun aboutPageShowsTheDetector() {
        open("gas_about_screen")
        // The page fills in asynchronously, so the model text is awaited before the model and the
        // id 13 are both checked.
        settle { shown("Sensora GD1") }
        assertEquals(true, shown("Sensora GD1") && shown("13"))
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
