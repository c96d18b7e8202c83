package ro.cytavik.hma.ui

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import app.device.ui.RegisterStep
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.data.model.ScheduleInterval
import stubs.StandIns
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * substring = true also finds a text inside a longer one, such as a reading within a card's
     * line.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Up to 150 rounds, about 7.5 s real time and 30 s of looper time. It gives the last check's
     * result instead of throwing, so callers assert on it.
     */
    private fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(150) {
            if (condition()) return true
            Thread.sleep(50)
            // Compose settles first, then the main looper runs what was posted to it.
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        return condition()
    }

    /** The seeded user, logged in, on the main screen once the devices have loaded. */
    private fun openMainScreen(): ActivityScenario<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Logs in first, so the activity starts with the seeded user's session already stored.
        AppHost.logIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        return scenario
    }

    /**
     * The device list shows the seeded user's two thermostats with the device stand-in's readings
     * and the gas detector with its status, which turns to the alarm the detector raises; its
     * add-device button starts the add-device wizard; the shared thermostat's mark tells who shared it.
     */
    @Test
    fun listShowsTheSeededUsersDevices() {
        openMainScreen().use {
            assertEquals(true, waitUntil { shows("Living room") && shows("21.5 \u00b0C") })
            // The thermostat's lost radio link, while its receiver stays connected, hides its readings.
            standIns.devices().deviceSide(11, "RadioStatus", 0f)
            assertEquals(true, waitUntil { !shows("21.5 \u00b0C") })
            // Restored at once, since the later steps and tests expect the link up.
            standIns.devices().deviceSide(11, "RadioStatus", 1f)
            // The thermostat cards (their dials) are tall: the second one shows after scrolling.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Bedroom"))
            assertEquals(true, waitUntil { shows("Bedroom") })
            // The thermostat shared with the user: its share mark tells who shared it.
            compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Shared device"))
            compose.onNodeWithContentDescription("Shared device").performClick()
            assertEquals(true, waitUntil { shows("Shared by Mihai") })
            // Only the dialog's OK is clicked, whatever other "OK" the screen shows.
            compose.onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Kitchen gas detector"))
            assertEquals(true, waitUntil { shows("The detector works normally.") })
            standIns.devices().raiseGasAlarm(13)
            assertEquals(true, waitUntil { shows("Gas alarm") })
            compose.onNodeWithText("Add device").performClick()
            it.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(RegisterHelpActivity::class.java.name, started.component?.className)
                assertEquals(RegisterStep.AddDevice, started.getSerializableExtra("TYPE"))
                // The wizard keeps the broker connection past onStop; no wizard runs here, so the
                // test ends it (the next test's client has the same id).
                activity.sharedViewModel.disconnectMqtt()
            }
        }
    }

    /**
     * A tap opens the dashboard; "+" raises the desired temperature, which reaches the thermostat
     * after the pause and comes back; a picked mode and the lock reach it too.
     */
    @Test
    fun raisingTheDesiredTemperatureReachesTheThermostat() {
        openMainScreen().use {
            assertEquals(true, waitUntil { shows("Living room") })
            compose.onNodeWithText("Living room").performClick()
            assertEquals(true, waitUntil { shows("Desired temperature") && shows("22.0\u00b0C") })
            compose.onNodeWithText("+").performScrollTo().performClick()
            // 22.0 plus one 0.5 step is 22.5. The wait covers the pause before the app sends it.
            assertEquals(true, waitUntil { standIns.devices().value(11, "ManualTemperature") == 22.5f })
            assertEquals(true, waitUntil { shows("22.5\u00b0C") })
            compose.onNodeWithText("Away").performScrollTo().performClick()
            // Away reaches the thermostat as mode 2.
            assertEquals(true, waitUntil { standIns.devices().value(11, "Mode") == 2f })
            // The lock is the icon button left of the battery bars, in their row.
            val bars = compose.onNodeWithText("\u25ae", substring = true).fetchSemanticsNode().boundsInRoot
            val buttons = compose.onAllNodes(hasClickAction())
            // Of the buttons left of the bars whose height overlaps theirs, the last in tree order
            // is taken.
            buttons.fetchSemanticsNodes().indices.map { buttons[it] }
                .last { button -> button.fetchSemanticsNode().boundsInRoot.let { it.right <= bars.left && it.bottom > bars.top && it.top < bars.bottom } }
                .performClick()
            assertEquals(true, waitUntil { standIns.devices().value(11, "Lock") == 1f })
        }
    }

    /**
     * The list's thermostat card has its own desired-temperature control: its "+" reaches the
     * thermostat after the pause, and the card shows the value that comes back.
     */
    @Test
    fun theListCardRaisesTheDesiredTemperature() {
        // Set at the device side first, so the card starts at 22.0 whatever earlier tests left.
        standIns.devices().deviceSide(11, "Mode", 1f)
        standIns.devices().deviceSide(11, "ManualTemperature", 22f)
        openMainScreen().use {
            assertEquals(true, waitUntil { shows("Living room") && shows("22.0\u00b0C") })
            // The first "+" in tree order is taken as the list card's.
            compose.onAllNodesWithText("+")[0].performScrollTo().performClick()
            assertEquals(true, waitUntil { standIns.devices().value(11, "ManualTemperature") == 22.5f })
            assertEquals(true, waitUntil { shows("22.5\u00b0C") })
        }
        // Reset so later tests start from 22.0.
        standIns.devices().deviceSide(11, "ManualTemperature", 22f)
    }

    /**
     * At the lowest setting (2.5, set at the thermostat) the dashboard shows the freezing-risk banner
     * in the slider's place; its "+" raises the desired temperature to 3.0, which reaches the
     * thermostat.
     */
    @Test
    fun theFreezingBannerRaisesTheLowestSetting() {
        standIns.devices().deviceSide(11, "Mode", 1f)
        // 2.5 is the lowest setting, and one 0.5 step from it gives 3.0.
        standIns.devices().deviceSide(11, "ManualTemperature", 2.5f)
        openMainScreen().use {
            assertEquals(true, waitUntil { shows("Living room") })
            compose.onNodeWithText("Living room").performClick()
            assertEquals(true, waitUntil { shows("Risk of freezing") })
            compose.onNodeWithContentDescription("Plus").performScrollTo().performClick()
            assertEquals(true, waitUntil { standIns.devices().value(11, "ManualTemperature") == 3f })
            assertEquals(true, waitUntil { shows("3.0\u00b0C") && !shows("Risk of freezing") })
        }
        // The other tests start from the seeded value.
        standIns.devices().deviceSide(11, "ManualTemperature", 22f)
    }

    /**
     * In schedule mode (the seeded Bedroom) the dashboard shows, in the slider's place, the temperature the schedule
     * sets and until when: the start of the week's next interval.
     */
    @Test
    fun theScheduleCardShowsUntilWhen() {
        openMainScreen().use {
            assertEquals(true, waitUntil { shows("Living room") })
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Bedroom"))
            compose.onNodeWithText("Bedroom").performClick()
            // Each schedule entry's first element is its start as a quarter-hour index of the
            // week.
            val starts = standIns.devices().schedule(12).map { it[0].toInt() }
            val now = ScheduleInterval().index
            // Past the week's last start, the next interval is the first one of next week.
            val next = starts.firstOrNull { it > now } ?: starts.first()
            // index % 96 is the quarter of the day. For example, 671 gives 95, which is 23:45.
            val start = "%02d:%02d".format(next % 96 / 4, next % 4 * 15)
            assertEquals(true, waitUntil { shows("Set to ${standIns.devices().value(12, "ScheduleTemperature")}\u00b0C") && shows("until ") && shows(start) })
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
