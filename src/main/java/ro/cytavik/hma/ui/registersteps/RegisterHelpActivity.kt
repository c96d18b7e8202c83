/*
 * Shows a registration help screen chosen by the "TYPE" extra: missing extras or an unreadable
 * step finish the activity, and RegisterStep.AddDevice hosts the add-device flow in a Compose
 * container. It then applies the session's language, recreating the activity when that callback
 * runs.
 */
package ro.cytavik.hma.ui.registersteps

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import app.device.ui.AddDeviceFlowScreen
import app.device.ui.AddDeviceScreenLambda
import app.device.ui.RegisterStep
import app.mqtt.InjectingActivity
import app.ui.base.setAppLanguage
import dagger.hilt.android.AndroidEntryPoint
import ro.cytavik.hma.R

@AndroidEntryPoint
class RegisterHelpActivity : InjectingActivity(1) {

    val viewModel: RegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns right after finish so that no layout is set for an activity started without
        // extras.
        val extras = intent.extras ?: run { finish(); return }

        // The typed getSerializable overload exists only from API 33; older versions cast the
        // untyped result, so a value of the wrong type becomes null.
        val argument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("TYPE", RegisterStep::class.java)
        } else {
            extras.getSerializable("TYPE") as? RegisterStep
        }

        if (argument == null) {
            finish()
        } else {
            when (argument) {
                RegisterStep.AddDevice -> {
                    val screen = AddDeviceFlowScreen()
                    setContentView(R.layout.activity_composable_container)
                    findViewById<ComposeView>(R.id.composable_container)!!.setContent {
                        AddDeviceScreenLambda(this, screen, extras, 1)()
                    }
                }
            }
        }

        setAppLanguage(viewModel.sessionManager.language()) { recreate() }
    }

    companion object {
        const val DEFAULT_FLAGS = 0x00000000
    }
}
