/*
 * Exercises the thermostat settings screen through ThermostatHost, which starts the app against
 * the backend, broker and devices that AppHost.start() brings up once for the class, then
 * navigates to the route device_setting_screen for a thermostat chosen by id. Each change is
 * checked where it lands: the backend's record, the values the device reports, or the shared view
 * model's state, waiting with host.settle because these arrive asynchronously. openSettings keeps
 * the host in a field, so closeActivity can end its scenario after each test. Thermostats 11 and
 * 12 are opened as the user's own, and 21 as a shared one.
 */
package ro.cytavik.hma.ui.thermostat

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import stubs.StandIns

/** The thermostat settings (route device_setting_screen) against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private fun text(id: Int) = app.getString(id)
    /**
     * Matches substrings, so a value can be found inside a longer label such as "24.0 (24.0)".
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Set by openSettings; stays null when a test fails before opening, which the safe calls in
     * closeActivity allow for.
     */
    private var host: ThermostatHost? = null

    private fun openSettings(id: Int, shared: Boolean = false): ThermostatHost {
        val host = ThermostatHost(compose, standIns).start().also { host = it }
        host.open("device_setting_screen", host.thermostat(id, shared))
        return host
    }

    /** One activity (one broker connection of the user) at a time. */
    @After
    fun closeActivity() {
        host?.scenario?.close()
    }

    private fun rename(name: String) {
        compose.onNodeWithText(text(R.string.rename_device)).performScrollTo().performClick()
        // The rename card's one text field.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(name)
        compose.onNodeWithText(text(R.string.confirm)).performClick()
    }

    /** A refused name shows the server's message once: a settings screen opened later doesn't show it again. */
    @Test
    fun renameReachesTheServerAndTheDeviceRecord() {
        val host = openSettings(11)
        // A blank name is refused, and the server's message appears as one toast.
        rename(" ")
        assertTrue(host.settle { ShadowToast.shownToastCount() == 1 })
        // Reopening the screen must not replay the earlier message: the toast count stays at 1.
        host.open("device_setting_screen", host.thermostat(11))
        compose.waitForIdle()
        assertEquals(1, ShadowToast.shownToastCount())
        rename("Study")
        // The accepted name must reach both the backend and the device list held by the shared
        // view model.
        assertTrue(host.settle { standIns.backend().deviceName(11) == "Study" })
        assertEquals("Study", host.activity.sharedViewModel.userState.value.devices!!.first { it.id == 11 }.name)
    }

    @Test
    fun deletingTheSharedThermostatRemovesItAndGoesBackToTheList() {
        val host = openSettings(21, shared = true)
        compose.onNodeWithText(text(R.string.delete_device)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.understood)).performClick()
        // After the deletion is confirmed, the app navigates back to my_devices_screen.
        assertTrue(host.settle { host.nav!!.currentDestination?.route == "my_devices_screen" })
        // The backend must no longer list device 21 among those shared with user 1.
        assertFalse(21 in standIns.backend().sharedWithUser(1))
        assertTrue(host.settle { host.activity.sharedViewModel.userState.value.sharedDevices!!.none { it.deviceId == 21 } })
    }

    @Test
    fun changedNightTemperatureReachesTheThermostatAfterThePause() {
        val host = openSettings(11)
        // Tags join a prefix with the localized label, so they follow the string resources.
        compose.onNodeWithTag("section_${text(R.string.values_of_mode)}").performScrollTo().performClick()
        compose.onNodeWithTag("slider_${text(R.string.night_temperature)}").performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(19.5f) }
        assertTrue(host.settle { standIns.devices().value(11, "NightTemperature") == 19.5f })
        // The away value keeps 16, so only the changed value was sent.
        assertEquals(16f, standIns.devices().value(11, "AwayTemperature"))
        // The night row's step up (the second row's "+") raises it by its step.
        compose.onAllNodesWithText("+")[1].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(host.settle { standIns.devices().value(11, "NightTemperature") == 20f })
    }

    @Test
    fun notificationSwitchSavesTheOptionAtTheServer() {
        val host = openSettings(11)
        // The test expects the abnormal-humidity option absent at first, so a click adds it, and
        // the low-battery one present, so a click removes it.
        compose.onNodeWithTag("switch_${text(R.string.abnormal_humidity)}").performScrollTo().performClick()
        assertTrue(host.settle { "AbnormalHumidity" in standIns.backend().notificationOptions(1, 11) })
        compose.onNodeWithTag("switch_${text(R.string.low_battery)}").performScrollTo().performClick()
        assertTrue(host.settle { "LowBattery" !in standIns.backend().notificationOptions(1, 11) })
    }

    /**
     * The reset publishes every value that differs from its default: day 24, night 20, away 5, hysteresis 0.5, deviation 0.
     * The screen then shows the defaults, also where a slider was moved before, and beside them the thermostat's values
     * as it reports them.
     */
    @Test
    fun resetPutsTheDefaultsOnTheThermostat() {
        val host = openSettings(12)
        compose.onNodeWithTag("section_${text(R.string.values_of_mode)}").performScrollTo().performClick()
        compose.onNodeWithTag("section_${text(R.string.advanced_comfort_settings)}").performScrollTo().performClick()
        // Hysteresis is moved to 1 first so the reset has a changed value to put back to 0.5.
        compose.onNodeWithTag("slider_${text(R.string.hysteresis)}").performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        // Waits for the device value and the saved notice together; the notice is dismissed with
        // OK before going on.
        assertTrue(host.settle { standIns.devices().value(12, "Hysteresis") == 1f && shows(text(R.string.comfort_settings_saved)) })
        compose.onNodeWithText(text(R.string.ok)).performClick()
        compose.onNodeWithTag("section_${text(R.string.reset_comfort_settings)}").performScrollTo().performClick()
        compose.onNodeWithTag("reset_comfort").performScrollTo().performClick()
        val expected = mapOf("DayTemperature" to 24f, "NightTemperature" to 20f, "AwayTemperature" to 5f, "Hysteresis" to 0.5f, "Deviation" to 0f)
        assertTrue(host.settle { expected.all { (k, v) -> standIns.devices().value(12, k) == v } })
        // "24.0 (24.0)" is the day default beside the reported value; for hysteresis only the
        // prefix "0.5 (" is checked.
        assertTrue(host.settle { shows("24.0 (24.0)") && shows("0.5 (") })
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
