package ro.cytavik.hma.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.AppHost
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
        AppHost.logIn()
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
