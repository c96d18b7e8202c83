/*
 * Runs the app's login and data paths against StandIns, which start once for the class and stop
 * after the last test. The first test builds the dependency graph by hand and logs in through
 * AuthContext. The second connects straight to the MQTT broker. Both rely on the seeded account,
 * with user id 1 and devices 10 to 13.
 */
package ro.cytavik.hma.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AuthContext
import app.account.login
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.session.SessionManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import id.MqttManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.AppHost
import stubs.StandIns
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StandInsLoginTest {

    @Test
    fun seededUserLogsInAndReadsTheirDevices() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The component and its ViewModel-level child are built directly, so the test holds the
        // same repository and session objects that the login writes to and reads from.
        val component = AppComponent(AppModule(), ApplicationContextModule(app))
        val repository = ViewModelComponent(component, null).userRepository()
        val session = component.tokenStoreProvider.get() as SessionManager

        // login returns a flow, and toList collects it to completion, so the assertion sees every
        // emitted status in order: LOADING, then SUCCESS.
        val login = AuthContext(repository, component.tokenManager(), session)
            .login(LoginRequest("user@example.com", "Passw0rd2024")).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), login.map { it.status })
        assertEquals(1, session.getUserId())

        // After login the session holds user id 1; the ids are sorted so the check does not depend
        // on the order in which the server lists the devices.
        val user = repository.getUserFullInfo(1)
        assertEquals(Status.SUCCESS, user.status)
        assertEquals(listOf(10, 11, 12, 13), user.data!!.devices!!.mapNotNull { it.id }.sorted())
    }

    @Test
    fun brokerGivesTheUserTheRetainedDeviceState() {
        // The broker address is read from the cytavik.brokerUri system property, and
        // MemoryPersistence keeps the client's state in memory only.
        val client = MqttClient(System.getProperty("cytavik.brokerUri"), "test-u1", MemoryPersistence())
        client.connect(MqttConnectOptions().apply { userName = "u1"; password = "Passw0rd2024".toCharArray() })
        // The capacity-one queue keeps the first parsed value; offer drops later ones instead of
        // blocking the callback thread, and poll waits up to ten seconds before returning null.
        val received = ArrayBlockingQueue<Float>(1)
        client.subscribe("crt/10/11/Temperature", 0, IMqttMessageListener { topic, message ->
            received.offer(MqttManager.parseMessage(topic, message).value!!)
        })
        val temperature = received.poll(10, TimeUnit.SECONDS)
        client.disconnect()
        // A null temperature means no retained value arrived on the topic within the wait.
        assertTrue(temperature != null && temperature > 0f)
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
