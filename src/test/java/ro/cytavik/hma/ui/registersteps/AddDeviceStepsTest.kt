package ro.cytavik.hma.ui.registersteps

import ro.cytavik.hma.AppHost
import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.device.ui.AddDeviceFlowScreen
import app.device.ui.RegisterCallback
import app.device.ui.RegisterHelpNavHost
import app.di.AppComponent
import app.session.SessionManager
import app.di.ViewModelComponent
import app.module.AppModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stubs.AndroidKeyStoreProvider
import stubs.StandIns
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum

/**
 * The add-device steps that need no view model, in a plain host (RegisterHelpActivity needs the
 * app's injecting activity, which is not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
class AddDeviceStepsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var scenario: ActivityScenario<ComponentActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * Shows content in a plain ComponentActivity, which the app's manifest does not list, with the
     * add-device view models made beforehand by the app's graph (as the injecting activity would).
     */
    private fun show(content: @Composable () -> Unit) {
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        scenario = ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            AndroidKeyStoreProvider.install()
            val viewModels = ViewModelComponent(AppComponent(AppModule(), ApplicationContextModule(context)), null)
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModels.hiltViewModelMap[modelClass.name]!!.get() as T
            }
            for (model in listOf(AddDeviceStep1ViewModel::class, AddDeviceStep2ViewModel::class, AddDeviceStep3ViewModel::class,
                    AddDeviceStep4ViewModel::class, AddDeviceStep7ViewModel::class, AddDeviceStep8ViewModel::class)) {
                ViewModelProvider(activity, factory)[model.java]
            }
            activity.setContent(content = content)
        }
    }

    /** The phone is on the Wi-Fi network ssid, on the given frequency, with location allowed. */
    private fun onWifi(ssid: String, frequency: Int) {
        ro.cytavik.hma.CytavikApplication.appContext = context
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setFrequency(frequency)
        shadowOf(context.getSystemService(WifiManager::class.java)!!).setConnectionInfo(info)
    }

    @Test
    fun choosingTheThermostatKitLeadsToStep1() {
        val screen = AddDeviceFlowScreen()
        show { RegisterCallback(screen, 4).invoke(currentComposer, 0) }
        compose.onNodeWithText(context.getString(R.string.thermostats)).assertExists()
        compose.onNodeWithText("NX1").performClick()
        assertEquals(DeviceEnum.NX1, screen.device)
        assertEquals("ADD_DEVICE_SCREEN_1", screen.action)
    }

    @Test
    fun theFlowStartsAtTheLaunchActionAndItsTitleFollowsTheSteps() {
        val screen = AddDeviceFlowScreen()
        val title = mutableStateOf("")
        show {
            RegisterHelpNavHost(screen, bundleOf("EXTRA_ACTION" to "ADD_DEVICE_SCREEN_5"), title)
        }
        compose.onNodeWithText(context.getString(R.string.register_device_step_5_description_2)).assertExists()
        compose.waitForIdle()
        assertEquals(context.getString(R.string.add_device), title.value)

        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        compose.onNodeWithText(context.getString(R.string.register_device_step_6_description_2)).assertExists()
        assertEquals("ADD_DEVICE_SCREEN_6", screen.action)
    }

    @Test
    fun theLastStepTellsTheOutcome() {
        val screen = AddDeviceFlowScreen().apply { hasPendingChange = true }
        show { RegisterCallback(screen, 3).invoke(currentComposer, 0) }
        compose.onNodeWithText(context.getString(R.string.register_device_success)).assertExists()
        compose.onNodeWithText(context.getString(R.string.finish)).assertExists()
    }

    @Test
    fun fromPairingModeToTheDevicesNetworkTheWifiNameAndPasswordAreKept() {
        onWifi("HomeWiFi", 2437)
        val screen = AddDeviceFlowScreen().apply { device = DeviceEnum.NX1 }
        show { RegisterHelpNavHost(screen, bundleOf("EXTRA_ACTION" to "ADD_DEVICE_SCREEN_1"), mutableStateOf("")) }

        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        compose.onNodeWithText(context.getString(R.string.register_device_step_2_description_2)).assertExists()
        compose.onNodeWithText(context.getString(R.string.next)).performClick()

        compose.onNodeWithText("HomeWiFi").assertExists()
        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("wifi-secret")
        compose.onNodeWithText(context.getString(R.string.next)).performClick()

        compose.onNodeWithText(context.getString(R.string.register_device_step_5_description_2)).assertExists()
        assertEquals("HomeWiFi", screen.pendingTitle)
        assertEquals("wifi-secret", screen.pendingMessage)
    }

    @Test
    fun onA5GHzNetworkTheUserIsAskedBeforeGoingOn() {
        onWifi("FastWiFi", 5180)
        val screen = AddDeviceFlowScreen().apply { device = DeviceEnum.NX1 }
        show { RegisterHelpNavHost(screen, bundleOf("EXTRA_ACTION" to "ADD_DEVICE_SCREEN_2"), mutableStateOf("")) }

        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        compose.onNodeWithText(context.getString(R.string.detected_5GHz)).assertExists()
        compose.onNodeWithText(context.getString(R.string.yes)).performClick()
        compose.onNodeWithText("FastWiFi").assertExists()
        assertEquals("ADD_DEVICE_SCREEN_3", screen.action)
    }

    @Test
    fun onTheDevicesNetworkTheKitIsGivenTheWifiAndTheOwner() {
        onWifi("Examplebrand-NX1", 2437)
        val session = AppComponent(AppModule(), ApplicationContextModule(context)).tokenStoreProvider.get() as SessionManager
        session.saveUserId(1)
        session.savePassword("Passw0rd2024")
        val screen = AddDeviceFlowScreen().apply {
            device = DeviceEnum.NX1
            pendingTitle = "StepsWiFi"
            pendingMessage = "wifi-secret"
        }
        // The waiting step's tips and timers run on delays: the test's clock is not moved on.
        compose.mainClock.autoAdvance = false
        show { RegisterHelpNavHost(screen, bundleOf("EXTRA_ACTION" to "ADD_DEVICE_SCREEN_7"), mutableStateOf("")) }

        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        // The answers of the access point come back on the main looper, which a stopped clock
        // does not run: it is run here, a frame at a time.
        val deadline = System.currentTimeMillis() + 10_000
        while (standIns.thermostatAp().registrations().none { it.ssid() == "StepsWiFi" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(50)
        }
        val registration = standIns.thermostatAp().registrations().first { it.ssid() == "StepsWiFi" }
        assertEquals(1, registration.userId())
        assertEquals("wifi-secret", registration.pass())
        assertEquals("ADD_DEVICE_SCREEN_8", screen.action)
        compose.onNodeWithText(context.getString(R.string.register_device_step_8_description_1)).assertExists()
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
