package ro.cytavik.hma

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.login
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a device would: the stand-ins, then the launcher activity from the manifest,
 * following the screens it opens. What the last screen shows goes to target/start/: its texts. Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val standIns = AppHost.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // -Dstart.login=e-mail:password starts with that user's session stored, as after a log-in.
        System.getProperty("start.login")?.split(":", limit = 2)?.let { (email, password) ->
            val session = AppHost.logIn(email, password).first
            // Marks the start as not the first run, as a device would be after a log-in.
            session.preferences.edit().putBoolean("IS_FIRST_RUN", false).apply()
        }
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var scenario: ActivityScenario<Activity> = ActivityScenario.launch(intent)
        // At most SCREENS hand-overs are followed. A screen that opens nothing within settle's
        // wait ends the loop early.
        for (screen in 1..SCREENS) {
            val next = settle(app) ?: break
            // The screen that opened the next one has finished itself.
            scenario.close()
            scenario = ActivityScenario.launch(next)
            // intent tracks the screen shown last, whose class name heads the output.
            intent = next
        }
        val out = File("target/start").apply { mkdirs() }
        // The unmerged tree gives each node only its own texts, so a parent doesn't repeat its
        // children's.
        val texts = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            buildList {
                fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
                    node.children.forEach(::walk)
                }
                walk(root)
            }
        }
        // One line for the activity's class, then one per text in tree order.
        File(out, "screen.txt").writeText("${intent.component?.className}\n" + texts.joinToString("\n") + "\n")
        println("start: ${intent.component?.className}; see target/start/screen.txt")
        scenario.close()
        standIns.stop()
    }

    /** Runs the screen until it opens another one, or for a while; gives the one it opens. */
    private fun settle(app: android.app.Application): Intent? {
        // 100 rounds of 50 ms real time and 200 ms of looper and composition time. That is about 5
        // s of wall time and 20 s of app time.
        repeat(100) {
            Thread.sleep(50)
            // The composition's clock moves with the looper's: the splash's delays run on it.
            compose.mainClock.advanceTimeBy(200)
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            // An intent without a component is dropped, as nextStartedActivity has already
            // consumed it, and waiting goes on.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        return null
    }

    companion object {
        private const val SCREENS = 3

        /** The device's part comes before the application starts. */
        @BeforeClass
        @JvmStatic
        fun prepareHost() = AppHost.prepare()
    }
}
