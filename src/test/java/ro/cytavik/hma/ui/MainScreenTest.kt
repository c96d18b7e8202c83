package ro.cytavik.hma.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.AuthContext
import app.account.login
import app.di.AppComponent
import app.di.ViewModelComponent
import app.module.AppModule
import app.session.SessionManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
import ro.cytavik.hma.data.model.LoginRequest
import stubs.StandIns
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The main NavHost composes its start route, and the seeded user's devices load over the first connection. */
    @Test
    fun mainScreenLoadsTheSeededUsersDevices() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = AppComponent(AppModule(), ApplicationContextModule(app))
        val session = component.tokenStoreProvider.get() as SessionManager
        runBlocking {
            AuthContext(ViewModelComponent(component, null).userRepository(), component.tokenManager(), session)
                .login(LoginRequest("user@example.com", "Passw0rd2024")).toList()
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var loaded = false
        repeat(100) {
            if (loaded) return@repeat
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            scenario.onActivity { loaded = it.sharedViewModel.devicesLoaded.value }
        }
        assertEquals(true, loaded)
        scenario.onActivity {
            assertEquals(listOf(10, 11, 12, 13), it.sharedViewModel.user.value.devices!!.mapNotNull { d -> d.id }.sorted())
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
