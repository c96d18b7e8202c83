/*
 * Turns one untyped UI callback argument into a thermostat command for one DeviceNX1Item, with
 * kind choosing the handler: kinds 0 and 3 take a Boolean for the night-temperature switch, 1 and
 * 4 a number sent as the manual temperature, and 2 and 5 a number sent as the mode. The
 * temperature handler logs a send_temperature analytics event before publishing. Kinds 4 and 5
 * also raise the stored NO_OF_INTERACTIONS counter, and kind 4 then asks the view model to check
 * the review prompt.
 */
package lambdas

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsHelper
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

class DeviceControlLambda(
    private val item: DeviceNX1Item,
    private val viewModel: MqttSharedViewModel,
    private val kind: Int
) : (Any?) -> Unit, Lambda<Unit>(1) {
    /**
     * Takes the view model first, the order DeviceListItemContent uses, and forwards to the
     * primary constructor.
     */
    constructor(viewModel: MqttSharedViewModel, item: DeviceNX1Item, kind: Int) : this(item, viewModel, kind)

    private fun onSwitchChanged(isOn: Boolean) {
        when (kind) {
            0, 3 -> viewModel.setNightTemperature(isOn, item.receiverId, item.thermostatId)
            else -> {
                viewModel.setNightTemperature(isOn, item.receiverId, item.thermostatId)
            }
        }
    }

    private fun onTemperatureChanged(temp: Float) {
        when (kind) {
            1 -> {
                val temperature = temp.toString()
                val deviceId = item.thermostatId.toString()
                val userId = viewModel.getUserId().toString()
                // Sets the analytics user id ahead of logEvent and publishes the raw float, so a
                // slider value of 21.5 is logged as "21.5" and sent as 21.5f.
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userId)
                val bundle = Bundle().apply {
                    putString("user_id", userId)
                    putString("temperature", temperature)
                    putString("device_id", deviceId)
                }
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("send_temperature", bundle)
                MqttSharedViewModel.publishFloat(viewModel, "ManualTemperature", item.receiverId, item.thermostatId, temp)
            }
            else -> {
                val temperature = temp.toString()
                val deviceId = item.thermostatId.toString()
                val userId2 = viewModel.getUserId().toString()
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userId2)
                val bundle = Bundle().apply {
                    putString("user_id", userId2)
                    putString("temperature", temperature)
                    putString("device_id", deviceId)
                }
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("send_temperature", bundle)
                MqttSharedViewModel.publishFloat(viewModel, "ManualTemperature", item.receiverId, item.thermostatId, temp)
                // A missing counter reads as 0, so the first interaction stores 1, and the new
                // value is written before checkReviewPrompt runs.
                val iCount = viewModel.sessionManager.prefs.getInt("NO_OF_INTERACTIONS", 0) + 1
                viewModel.sessionManager.prefs.edit().putInt("NO_OF_INTERACTIONS", iCount).apply()
                viewModel.checkReviewPrompt()
            }
        }
    }

    private fun onModeChanged(mode: Int) {
        when (kind) {
            // Mode is published as a float, so mode 2 goes out as 2.0.
            2 -> MqttSharedViewModel.publishFloat(viewModel, "Mode", item.receiverId, item.thermostatId, mode.toFloat())
            else -> {
                MqttSharedViewModel.publishFloat(viewModel, "Mode", item.receiverId, item.thermostatId, mode.toFloat())
                val iCount = viewModel.sessionManager.prefs.getInt("NO_OF_INTERACTIONS", 0) + 1
                viewModel.sessionManager.prefs.edit().putInt("NO_OF_INTERACTIONS", iCount).apply()
            }
        }
    }

    /**
     * Casts throw when the argument type does not match the kind, e.g. a Boolean passed to kind 1.
     * Numbers are converted, so an Int 21 reaches the temperature handler as 21.0f, and kinds
     * above 5 fall back to the switch handler.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 3 -> onSwitchChanged(p1 as Boolean)
            1, 4 -> onTemperatureChanged((p1 as Number).toFloat())
            2, 5 -> onModeChanged((p1 as Number).toInt())

            else -> {
                onSwitchChanged(p1 as Boolean)
            }
        }
    }
}
