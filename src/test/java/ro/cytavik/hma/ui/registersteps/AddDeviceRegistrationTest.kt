/*
 * Checks the thermostat registration path of the add-device flow under Robolectric, against a
 * backend, broker and device access point that AppHost.start() brings up once for the class. A
 * Dagger AppComponent built over the test application supplies the session and, through
 * ViewModelComponent, the step-8 view model and the device repository. Every test starts signed in
 * as user 1 with a stored password. Most tests launch WifiSetupCoroutine on GlobalScope, then poll
 * the access point's recorded registrations while draining the main looper. The default time zone
 * is saved when the instance is built and restored after each test, because one test changes it.
 */
package ro.cytavik.hma.ui.registersteps

import ro.cytavik.hma.AppHost
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRegistry
import app.auth.FinishRegisterDeviceProcess
import app.device.ui.DeviceSalt
import app.device.ui.WifiSetupCoroutine
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.session.SessionManager
import app.timezone.ZoneIds
import app.ui.base.BaseUiState
import dagger.hilt.android.internal.modules.ApplicationContextModule
import id.MqttManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.repository.DeviceRepository
import ro.cytavik.hma.network.common.Status
import stubs.AndroidKeyStoreProvider
import stubs.DeviceAccessPoint
import stubs.StandIns
import java.util.TimeZone
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** Adding a thermostat kit: what the app sends to the device's access point, and what follows. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceRegistrationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance per test, so each test gets its own component;
     * tokenStoreProvider yields the SessionManager that signIn writes to.
     */
    private val component = AppComponent(AppModule(), ApplicationContextModule(app))
    private val viewModels = ViewModelComponent(component, null)
    private val session = component.tokenStoreProvider.get() as SessionManager
    /**
     * Captured before any test changes it, so restoreZone can put the JVM's original zone back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun signIn() {
        // Set before the session writes, so app code reading this static context during the test
        // finds this application.
        CytavikApplication.appContext = app
        // User 1 with this password is what the later checks rely on:
        // aTokenFromAnotherPasswordIsRefused overwrites the password to get a refusal, and the
        // MQTT test logs in as u1 with the same one.
        session.saveUserId(1)
        session.savePassword("Passw0rd2024")
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun zoneTableIndexesEachZoneByItsLine() {
        // Each entry's id must equal its position, so an index found by name through zoneIndex is
        // also the id the device receives.
        assertEquals(425, ZoneIds.zones.size)
        ZoneIds.zones.forEachIndexed { i, entry -> assertEquals(i, entry.id) }
        assertEquals("Europe/Andorra", ZoneIds.zones[0].name)
        assertEquals("Europe/Bucharest", ZoneIds.zones[zoneIndex("Europe/Bucharest")].name)
        assertEquals("Africa/Harare", ZoneIds.zones[424].name)
    }

    @Test
    fun theDeviceIsGivenTheZoneIndexTheWifiAndAnUpperCaseHexToken() {
        // The app's salt must equal the access point's, since the assertions below need the token
        // derived with it to be accepted.
        assertArrayEquals(DeviceAccessPoint.SALT, DeviceSalt.BYTES)
        // The zone index is taken from the JVM default zone at registration time, so the default
        // is switched before each call.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Bucharest"))
        val registration = registerWithTheApp("HomeWiFi", "wifi-secret")
        assertNotNull("the access point accepts the token", registration)
        assertEquals(1, registration!!.userId())
        assertEquals("HomeWiFi", registration.ssid())
        assertEquals("wifi-secret", registration.pass())
        assertEquals(zoneIndex("Europe/Bucharest"), registration.timeZoneIndex())

        // A custom offset zone has no entry in the table; the test expects 999 for it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:17"))
        assertEquals(999, registerWithTheApp("OtherWiFi", "x")!!.timeZoneIndex())
    }

    @Test
    fun aTokenFromAnotherPasswordIsRefused() {
        // Overwrites the password saved in signIn, so the token the app derives differs from the
        // one for the password signIn stored.
        session.savePassword("NotThePassword1")
        val viewModel = viewModels.addDeviceStep8ViewModelProvider.get() as AddDeviceStep8ViewModel
        // Five seconds are enough because the helper stops as soon as the view model shows an
        // error; null means no registration reached the access point.
        assertEquals(null, registerWithTheApp("HomeWiFi", "wifi-secret", viewModel, seconds = 5))
        assertNotNull((viewModel.uiState.value as BaseUiState).errorMessage)
    }

    @Test
    fun registeringAddsTheDeviceAtTheBackendAndTheRefresh12Arrives() = runBlocking {
        // offer never blocks, so the MQTT callback thread can't stall; messages beyond the 4
        // queued are dropped.
        val refresh = ArrayBlockingQueue<Float>(4)
        val client = MqttClient(System.getProperty("cytavik.brokerUri"), "test-add-u1", MemoryPersistence())
        client.connect(MqttConnectOptions().apply { userName = "u1"; password = "Passw0rd2024".toCharArray() })
        // Subscribing before registering means the refresh published after the add can't be
        // missed.
        client.subscribe("server/user/1/Refresh", 0, IMqttMessageListener { topic, message ->
            refresh.offer(MqttManager.parseMessage(topic, message).value!!)
        })
        // Snapshot of user 1's devices, so the set difference after registering gives exactly the
        // added devices.
        val before = standIns.backend().ownedDevices(1).toSet()

        val repository = viewModels.deviceRepositoryProvider.get() as DeviceRepository
        // Calls the repository directly, without the coroutine, using the token
        // DeviceAccessPoint.userToken derives from the stored password.
        val result = repository.registerDevice("1", DeviceAccessPoint.userToken("Passw0rd2024"), "HomeWiFi", "wifi-secret", 273, DeviceEnum.NX1)

        assertEquals(Status.SUCCESS, result.status)
        val receiverId = result.data!!.receiverID!!
        val added = standIns.backend().ownedDevices(1).toSet() - before
        assertTrue(receiverId in added)
        assertEquals("RRW", standIns.backend().deviceType(receiverId))
        // The kit adds two devices to the account: the receiver checked above and one more.
        assertEquals(2, added.size)
        // poll waits up to 10 seconds and returns null on timeout, which then fails the comparison
        // with 12.
        assertEquals(12f, refresh.poll(10, TimeUnit.SECONDS))
        client.disconnect()
    }

    @Test
    fun theFinishEventLeadsToTheLastStep() {
        val viewModel = viewModels.addDeviceStep8ViewModelProvider.get() as AddDeviceStep8ViewModel
        val steps = ArrayBlockingQueue<Pair<Any?, Any?>>(2)
        // The callback queues each (success, step) pair the coroutine reports.
        WifiSetupCoroutine(viewModel, "HomeWiFi", "wifi-secret", DeviceEnum.NX1, { success: Any?, step: Any? ->
            steps.offer(success to step)
        }, null).invoke(GlobalScope, null)
        AuthRegistry.registry.onNext(FinishRegisterDeviceProcess())
        // poll() doesn't wait, so the report must already be queued by the time onNext returns.
        assertEquals(true to "ADD_DEVICE_SCREEN_9", steps.poll())
        // The !! expects the coroutine to have set the scanner by now.
        viewModel.qrScanner!!.dispose()
    }

    /** Runs the app's step-8 registration and returns what the access point was given, or null. */
    private fun registerWithTheApp(
        ssid: String,
        pass: String,
        viewModel: AddDeviceStep8ViewModel = viewModels.addDeviceStep8ViewModelProvider.get() as AddDeviceStep8ViewModel,
        seconds: Int = 10,
    ): DeviceAccessPoint.Registration? {
        // Earlier registrations are skipped below, since the access point keeps those of earlier
        // tests in the class.
        val before = standIns.thermostatAp().registrations().size
        // Runs on GlobalScope, so the loop below drives the main looper and polls until the result
        // appears or time runs out.
        WifiSetupCoroutine(viewModel, ssid, pass, DeviceEnum.NX1, { _: Any?, _: Any? -> }, null).invoke(GlobalScope, null)
        // The default of 10 seconds gives a deadline 10 000 ms away.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            // Work the app posts to the main looper only runs when the test idles it.
            shadowOf(Looper.getMainLooper()).idle()
            // Only a new registration carrying this ssid counts, so one left from another call
            // can't end the wait.
            standIns.thermostatAp().registrations().drop(before).firstOrNull { it.ssid() == ssid }?.let {
                viewModel.qrScanner?.dispose()
                return it
            }
            // An error in the UI state ends the wait early, and the result is then null.
            if ((viewModel.uiState.value as BaseUiState).errorMessage != null) break
            Thread.sleep(50)
        }
        viewModel.qrScanner?.dispose()
        return null
    }

    /**
     * Returns -1 for a name not in the table.
     */
    private fun zoneIndex(name: String) = ZoneIds.zones.indexOfFirst { it.name == name }

    companion object {
        /**
         * Shared by every test in the class: started before the first and stopped after the last.
         */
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
