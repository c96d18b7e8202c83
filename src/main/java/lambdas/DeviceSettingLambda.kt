/*
 * Handles a setting change on the device page for one DeviceNX1Item: kind 0 treats the argument as
 * a temperature and sends ManualTemperature, and any other kind treats it as a mode and sends
 * Mode. Both paths set the analytics user id and log an event holding the user, the value and the
 * thermostat id. They then hand the command to sendCommand with the item's receiver and thermostat
 * ids.
 */
package lambdas

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsHelper
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item

class DeviceSettingLambda(
    private val item: DeviceNX1Item,
    private val userId: Int?,
    private val sendCommand: (String, Int, Int, Float) -> Any?,
    private val kind: Int
) : (Any?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val temp = (p1 as Number).toFloat()
                val temperature = temp.toString()
                val deviceId = item.thermostatId.toString()
                // userId is nullable, and a null id is set and logged as the text "null".
                val userIdText = userId.toString()
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userIdText)
                val bundle = Bundle().apply {
                    putString("user_id", userIdText)
                    putString("temperature", temperature)
                    putString("device_id", deviceId)
                }
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("send_temperature_device_page", bundle)
                sendCommand("ManualTemperature", item.receiverId, item.thermostatId, temp)
            }

            else -> {
                // A fractional value is truncated, so 2.7 becomes mode 2 and is sent as 2.0.
                val mode = (p1 as Number).toInt()
                val modeStr = mode.toString()
                val deviceId = item.thermostatId.toString()
                val userIdText = userId.toString()
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).setUserId(userIdText)
                val bundle = Bundle().apply {
                    putString("user_id", userIdText)
                    putString("mode", modeStr)
                    putString("device_id", deviceId)
                }
                FirebaseAnalytics.getInstance(AnalyticsHelper.appContext()).logEvent("send_mode_devices_page", bundle)
                sendCommand("Mode", item.receiverId, item.thermostatId, mode.toFloat())
            }
        }
    }
}
