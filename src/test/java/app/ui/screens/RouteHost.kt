package app.ui.screens

import ro.cytavik.hma.AppHost
import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationLambda
import org.robolectric.shadows.ShadowLooper
import ro.cytavik.hma.ui.MainActivity
import theme.AppTheme
import java.util.concurrent.TimeUnit

/**
 * Logs the user in, starts MainActivity (its main content stays, with its log-out handling) and
 * shows one route of the app's main graph (NavigationLambda kind 11) over it.
 */
fun openRoute(route: String, email: String = "user@example.com", password: String = "Passw0rd2024"): ActivityScenario<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Logged in before launch, so MainActivity starts with a session.
    AppHost.logIn(email, password)
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    scenario.onActivity { activity ->
        activity.addContentView(ComposeView(activity).apply {
            setContent {
                AppTheme {
                    val nav = rememberNavController()
                    // startDestination is the given route, so the route must exist in the graph
                    // that NavigationLambda kind 11 builds.
                    NavHost(nav, startDestination = route) { NavigationLambda(nav, 11, activity).invoke(this) }
                }
            }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    return scenario
}

/** Runs the screens while the stand-ins answer in real time, until [done] or about 10 s. */
fun ComposeTestRule.settle(done: () -> Boolean) {
    // Each round checks done before any wait, so a condition that is already true returns at once.
    // After 100 rounds it returns silently, and callers assert afterwards.
    repeat(100) {
        if (done()) return
        Thread.sleep(50)
        waitForIdle()
        // Advances the main looper by 200 ms after the 50 ms real sleep, so delayed work in the
        // screens runs.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }
}
