/*
 * Runs one of two zero-argument actions with a context. Kind 0 disconnects MQTT and then launches
 * ActivityLauncher. Any other kind clears the DISCONNECT_MQTT flag, stores the current Wi-Fi
 * device count as NO_OF_DEVICES and starts the register help flow.
 */
package lambdas

import android.content.Context
import app.analytics.AnalyticsHelper
import kotlin.jvm.internal.Lambda
import launcher.ActivityLauncher
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MqttSharedViewModel

class MqttRegisterLambda(
    private val viewModel: MqttSharedViewModel,
    private val context: Context,
    private val kind: Int
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.disconnectMqtt()
                ActivityLauncher.launch(context)
            }
            else -> {
                viewModel.sessionManager.prefs.edit().putBoolean("DISCONNECT_MQTT", false).apply()
                // Throws if userState does not hold a User.
                val numberDevices = (viewModel.userState.value as User).devicesWiFi.size
                viewModel.sessionManager.prefs.edit().putInt("NO_OF_DEVICES", numberDevices).apply()
                AnalyticsHelper.startRegisterHelp(context)
            }
        }
    }
}
