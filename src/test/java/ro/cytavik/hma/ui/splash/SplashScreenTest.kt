/*
 * Checks where the splash screen leads under Robolectric: the login screen on a fresh install, the
 * main screen with a stored session, and a what's-new dialog when the backend serves a newer
 * version. The version check is answered by the backend that AppHost.start() brings up once for
 * the class, in real time, so each wait sleeps and also advances the Compose clock and the main
 * looper. The next screen is read from the intents Robolectric records as started on the
 * application.
 */
package ro.cytavik.hma.ui.splash

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.module.AppModule
import app.session.SessionManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import stubs.StandIns
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Launches the app's launcher screen and gives the screen it opens after the splash. */
    private fun startedAfterSplash(): String? {
        ActivityScenario.launch(SplashScreenActivity::class.java)
        // The version check answers from the backend stand-in in real time, the splash waits in
        // the looper's and the composition's time.
        repeat(100) {
            Thread.sleep(50)
            // Each round moves Compose and looper time by 200 ms, so 100 rounds give the splash
            // about 20 s of its own time and at least 5 s of real time.
            compose.mainClock.advanceTimeBy(200)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            // The notification permission request has no component; the next screen has.
            shadowOf(app).nextStartedActivity?.component?.let { return it.className }
        }
        // No intent with a component was started within the 100 rounds.
        return null
    }

    @Test
    fun freshInstallGoesToTheLoginScreen() {
        assertEquals(WelcomeActivity::class.java.name, startedAfterSplash())
    }

    @Test
    fun storedSessionGoesToTheMainScreen() {
        // Writes through the app's own SessionManager preferences, so the splash reads a stored
        // login: not the first run, and an access token present.
        val session = AppComponent(AppModule(), ApplicationContextModule(app)).tokenStoreProvider.get() as SessionManager
        session.preferences.edit().putBoolean("IS_FIRST_RUN", false).putString("ACCESS_TOKEN", "token").apply()
        assertEquals(MainActivity::class.java.name, startedAfterSplash())
    }

    @Test
    fun newerServedVersionShowsWhatsNewOnceThenGoesOn() {
        // 2.0.10 is newer than the app's 2.0.5, though not as text.
        standIns.backend().setAppVersion("2.0.10", "2.0.10")
        // The finally block serves 1.0.0 again even if an assertion fails, so the other tests in
        // the class don't see the newer version.
        try {
            val scenario = ActivityScenario.launch(SplashScreenActivity::class.java)
            repeat(100) {
                Thread.sleep(50)
                compose.mainClock.advanceTimeBy(200)
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            }
            var showWhatsNew = false
            scenario.onActivity { showWhatsNew = it.viewModel.showWhatsNew.value }
            assertEquals(true, showWhatsNew)
            // While the dialog is shown, the splash must not have started any screen.
            assertEquals(null, shadowOf(app).nextStartedActivity?.component)
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            compose.waitForIdle()
            // Dismissing the dialog goes on to the login screen, as on a fresh install.
            assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            scenario.onActivity {
                // The preference key is built from the served version, and it must be true once
                // the notice has been acknowledged.
                assertEquals(true, it.viewModel.sessionManager.preferences.getBoolean("2.0.10_SHOW_NEW_VERSION", false))
            }
        } finally {
            standIns.backend().setAppVersion("1.0.0", "1.0.0")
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
