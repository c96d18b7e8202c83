package ro.cytavik.hma.ui.thermostat

import ro.cytavik.hma.AppHost
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.comfort.navigateWithDevice
import app.navigation.NavigationLambda
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.data.model.Device
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MainActivity
import stubs.StandIns
import theme.AppTheme
import java.util.concurrent.TimeUnit

/**
 * The seeded user's main activity, connected and with the devices loaded, showing the app's main
 * graph (NavigationLambda 11) under a controller the test holds, as MainContent builds it.
 */
class ThermostatHost(private val compose: ComposeTestRule, private val standIns: StandIns) {
    /**
     * Both are set by start() and must not be read before it.
     */
    lateinit var scenario: ActivityScenario<MainActivity>
    lateinit var activity: MainActivity
    /**
     * Stays null until the NavHost has been composed.
     */
    var nav: NavHostController? = null

    fun start(): ThermostatHost {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Signs in before launch so the activity opens as the seeded user.
        AppHost.logIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // As in MainScreenTest: the resume after a stop connects and loads the devices.
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        scenario.onActivity { activity = it }
        // The graph is set only after the devices are loaded and MQTT is connected.
        settle { activity.sharedViewModel.devicesLoaded.value && activity.sharedViewModel.isMqttConnected() }
        scenario.onActivity {
            it.setContent {
                val controller = rememberNavController()
                nav = controller
                AppTheme { NavHost(controller, "my_devices_screen") { NavigationLambda(controller, 11, it).invoke(this) } }
            }
        }
        // The controller exists only once composition has run.
        settle { nav != null }
        return this
    }

    /**
     * The thermostat as the list hands it on: the user's device record, its comfort values and schedule at the device,
     * and the thermostat that the device messages update.
     */
    fun thermostat(id: Int, shared: Boolean = false): DeviceNX1Item {
        val user = activity.sharedViewModel.userState.value
        // A shared device has no record of its own, so one is built from its id and name. Both
        // branches throw if the list is null or the id is absent.
        val record = if (shared) user.sharedDevices!!.first { it.deviceId == id }.let { Device(id = id, name = it.name) }
        else user.devices!!.first { it.id == id }
        val devices = standIns.devices()
        return DeviceNX1Item(
            name = record.name ?: "", thermostatId = id, receiverId = standIns.backend().parentOf(id) ?: 0,
            isDeviceShared = shared, dayTemperature = devices.value(id, "DayTemperature"),
            nightTemperature = devices.value(id, "NightTemperature"), awayTemperature = devices.value(id, "AwayTemperature"),
            hysteresis = devices.value(id, "Hysteresis"), deviation = devices.value(id, "Deviation"),
        ).also { item ->
            item.thermostat = user.devicesWiFi.flatMap { it.radioDevices }.first { it.device.id == id } as DeviceNX1Thermostat
            item.thermostat.device = record
            item.thermostat.schedule = ArrayList(devices.schedule(id).map { ScheduleInterval().apply { index = it[0].toInt(); value = it[1] } })
            // This is the same list instance, so an edit through either is seen by the other.
            item.scheduleList = item.thermostat.schedule
        }
    }

    /** Opens route with the thermostat left on the current entry, as the dashboard does. */
    fun open(route: String, item: DeviceNX1Item) {
        // Navigation runs on the main thread through onActivity.
        scenario.onActivity { nav!!.navigateWithDevice(route, item) }
        settle { nav!!.currentDestination?.route == route }
    }

    /** Runs the app while the stand-ins answer in real time (and the main clock moves on). */
    fun settle(until: () -> Boolean): Boolean {
        // At most 150 rounds of a 50 ms sleep plus 200 ms of looper time. This returns false
        // rather than throwing, so the caller asserts.
        repeat(150) {
            if (until()) return true
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        // A last check after the final idle.
        return until()
    }
}
