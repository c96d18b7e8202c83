/*
 * Launches MainActivity for the seeded user against StandIns started once for the class. Checks
 * that the devices load and that a refused notification permission reaches the caller's callback.
 * Each test calls AppHost.logIn before the launch, so the activity starts with a session in place.
 */
package ro.cytavik.hma.ui

import android.app.Application
import android.content.pm.PackageManager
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
import org.robolectric.Shadows.shadowOf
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
        // Polls for at most 100 rounds. Each round sleeps 50 ms, lets Compose idle, runs 200 ms of
        // the main looper's queued work, then reads devicesLoaded on the main thread through
        // onActivity. Once loaded is true, the remaining rounds return at once, so the loop stops
        // working early but still counts to 100.
        repeat(100) {
            if (loaded) return@repeat
            Thread.sleep(50)
            compose.waitForIdle()
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            scenario.onActivity { loaded = it.sharedViewModel.devicesLoaded.value }
        }
        assertEquals(true, loaded)
        // The ids are sorted so the check does not depend on the order in which the devices were
        // loaded.
        scenario.onActivity {
            assertEquals(listOf(10, 11, 12, 13), it.sharedViewModel.userState.value.devices!!.mapNotNull { d -> d.id }.sorted())
        }
    }

    /** A refused notification permission reaches the listener of the screen that asked for it. */
    @Test
    fun refusedNotificationPermissionCallsTheScreensListener() {
        AppHost.logIn()
        var refused = false
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            activity.requestNotificationPermission { refused = true }
            // Robolectric records the activity's last permission request; replaying its request
            // code and permissions with PERMISSION_DENIED delivers the refusal the way the system
            // callback would.
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        assertEquals(true, refused)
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
