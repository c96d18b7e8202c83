/*
 * Shows the welcome screen: the activity calls WelcomeContent with itself and kind 1, then invokes
 * the returned value as its composable content.
 */
package ro.cytavik.hma.ui.welcome

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.mqtt.InjectingActivity
import welcome.WelcomeContent

@Suppress("unused")
class WelcomeActivity : InjectingActivity(3) {

    val viewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WelcomeContent(
                activity = this@WelcomeActivity,
                kind = 1
            )()
        }
    }

}
