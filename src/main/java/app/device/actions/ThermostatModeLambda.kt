/*
 * Callback for thermostat controls. With mode 0 it reads its argument as a number, publishes it as
 * the Mode value and increments a stored interaction counter; with any other mode it passes the
 * argument as a nullable Boolean to sendToggle.
 */
package app.device.actions

import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.p
import j0.d1_2
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

class ThermostatModeLambda(
    val viewModel: MqttSharedViewModel,
    val deviceState: d1_2<DeviceNX1Item>,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        if (mode == 0) {
            // In this mode p1 must be a Number; e.g. 2 is published as 2.0f.
            val intValue = (p1 as Number).toInt()
            MqttSharedViewModel.publishFloat(
                viewModel, "Mode", v3_2.p(deviceState).receiverId,
                deviceState.value.thermostatId, intValue.toFloat()
            )
            // count the user's interactions with the thermostat
            val preferences = viewModel.appPreferences
            // A missing key starts at 0, so the first interaction stores 1; apply writes the new
            // count asynchronously.
            val interactions = preferences.sharedPreferences.getInt("NO_OF_INTERACTIONS", 0) + 1
            preferences.sharedPreferences.edit().putInt("NO_OF_INTERACTIONS", interactions).apply()
        } else {
            viewModel.sendToggle(p1 as Boolean?, v3_2.p(deviceState).receiverId, deviceState.value.thermostatId)
        }
    }
}
