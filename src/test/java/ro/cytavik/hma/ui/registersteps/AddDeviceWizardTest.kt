/*
 * Drives the add-device wizard through its Compose UI under Robolectric, against the backend and
 * thermostat access point that AppHost.start() brings up once for the class. settle alternates
 * real sleeps with idling Compose and the main looper, because the app's network calls finish in
 * real time while its UI only moves when the test idles it. onWifi sets the phone's Wi-Fi state
 * through Robolectric shadows and is called again mid-wizard to move from the home network to the
 * device's own. One test runs the whole flow from the device list; the other opens
 * RegisterHelpActivity directly at a step named in its extras.
 */
package ro.cytavik.hma.ui.registersteps

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.ui.RegisterStep
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import stubs.StandIns
import java.util.concurrent.TimeUnit

/** The add-device wizard in RegisterHelpActivity, started from the device list over its live connection, from the device choice to the outcome. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceWizardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Up to 300 rounds with a 50 ms sleep each, about 15 s of real time plus idling; on timeout it
     * returns silently and the next assertion fails instead.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * True if at least one node has this exact text; unlike onNodeWithText it doesn't fail on zero
     * or several matches.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun next() = compose.onNodeWithText(app.getString(R.string.next)).performClick()

    /** The phone is on the Wi-Fi network ssid, at the given frequency, with location allowed. */
    private fun onWifi(ssid: String, frequency: Int = 2437) {
        // Location permissions are granted because Android only reveals the connected network's
        // SSID to apps holding them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi; 2437 MHz lies in the 2.4 GHz band, while 5180 MHz,
        // used in the second test, lies in the 5 GHz band.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setFrequency(frequency)
        shadowOf(app.getSystemService(WifiManager::class.java)!!).setConnectionInfo(info)
    }

    @Test
    fun theSeededUserAddsAThermostatKit() {
        AppHost.logIn()
        val main = ActivityScenario.launch(MainActivity::class.java)
        var loaded = false
        // Waits until the shared view model reports the devices loaded before the list's button is
        // used.
        settle { main.onActivity { loaded = it.sharedViewModel.devicesLoaded.value }; loaded }
        onWifi("HomeWiFi")

        // The list's add-device button starts the wizard.
        compose.onNodeWithText(app.getString(R.string.add_device)).performClick()
        var wizard: Intent? = null
        // Robolectric records the intent instead of starting the activity, so the test launches
        // the wizard from that intent itself.
        main.onActivity { wizard = shadowOf(it).nextStartedActivity }
        ActivityScenario.launch<RegisterHelpActivity>(wizard!!)
        compose.onNodeWithText("NX1").performClick()
        // onNode fails unless exactly one toggleable node exists on this step.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        next()
        next()
        // The SSID step shows the network set by onWifi, read through the shadowed WifiManager.
        settle { shown("HomeWiFi") }
        next()
        // The password step's only text field gets the home network's password.
        compose.onNode(hasSetTextAction()).performTextInput("wifi-secret")
        next()
        next()
        next()
        // The phone is switched to the device's network before the last Next, as the registration
        // is sent to the thermostat's access point.
        onWifi("Examplebrand-NX1")
        next()
        val success = app.getString(R.string.register_device_success)
        settle { shown(success) }
        // single() fails unless exactly one registration reached the access point.
        val registration = standIns.thermostatAp().registrations().single()
        assertEquals("HomeWiFi" to "wifi-secret", registration.ssid() to registration.pass())
        // The backend must list user 1 as the owner of the device named in the registration.
        assertEquals(1, standIns.backend().ownerOf(registration.deviceId()))
        compose.onNodeWithText(success).assertExists()
        // Finish (the button under the outcome): the list loads the devices again and shows the new thermostat.
        compose.onAllNodes(hasText(app.getString(R.string.finish)))[0].performClick()
        // Waits until the list is rebuilt as one scrollable container; scrolling to a node with
        // the text Thermostat fails if none exists.
        settle { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Thermostat"))
    }

    /** Started at the step the extras name; a 5 GHz network is questioned before going on. */
    @Test
    fun aStartAtStep2OnA5GHzNetworkAsksBeforeGoingOn() {
        onWifi("FastWiFi", 5180)
        // The extras select the add-device flow and the step to open at, skipping the device list.
        ActivityScenario.launch<RegisterHelpActivity>(
            Intent(app, RegisterHelpActivity::class.java).putExtra("TYPE", RegisterStep.AddDevice).putExtra("EXTRA_ACTION", "ADD_DEVICE_SCREEN_2")
        )
        compose.onNodeWithText(app.getString(R.string.add_device)).assertExists()
        next()
        compose.onNodeWithText(app.getString(R.string.detected_5GHz)).assertExists()
        // Answering yes keeps the 5 GHz network, and the flow goes on showing its SSID.
        compose.onNodeWithText(app.getString(R.string.yes)).performClick()
        compose.onNodeWithText("FastWiFi").assertExists()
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
