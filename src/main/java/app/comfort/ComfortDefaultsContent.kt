/*
 * Resets a thermostat's comfort settings to fixed defaults: day 24, night 20, away 5, deviation 0
 * and hysteresis 0.5. It reads the current settings once and builds one ScheduleStepLambda from
 * the UI state flags, the device item and the model. For each field whose value differs from its
 * default, it publishes that default under the matching key with the device's receiverId and
 * thermostatId. Each publish carries a ResetTemperatureAction that holds the settings, the shared
 * lambda and a distinct index from 0 to 4.
 */
package app.comfort

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.schedule.ScheduleStepLambda
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

@Composable
fun ComfortDefaultsContent(
    model: MqttSharedViewModel,
    comfortSettings: MutableState<ComfortSettingsItem>,
    showDefaultPanel: MutableState<Any?>,
    isLoading: MutableState<Any?>,
    hasReset: MutableState<Any?>,
    hasChanged: MutableState<Any?>,
    showAdvancedSettings: MutableState<Any?>,
    resetState: MutableState<Any?>,
    item: DeviceNX1Item
) {
    // Meniu pentru setarile default
    q3_2.m {
        // All five checks use this single read, so a publish made by an earlier check does not
        // change what the later checks compare against.
        val settings = readComfortSettings(comfortSettings)
        // A single instance is shared by all five ResetTemperatureAction objects, so every reset
        // works with the same state holders.
        val lambdaSchedule = ScheduleStepLambda(
            showDefaultPanel,
            isLoading,
            hasReset,
            hasChanged,
            showAdvancedSettings,
            resetState,
            item,
            model
        )
        // The check is an exact float comparison: a stored 24.0 sends nothing, while 23.9
        // publishes 24.
        if (settings.dayTemperature != 24f) {
            model.publish(
                "DayTemperature", settings.deviceNX1Item.receiverId,
                settings.deviceNX1Item.thermostatId, 24f,
                ResetTemperatureAction(settings, lambdaSchedule, 0)
            )
        }
        // The indexes 0 to 4 follow the order of the checks, so they tell apart the actions
        // created for the different keys.
        if (settings.nightTemperature != 20f) {
            model.publish(
                "NightTemperature", settings.deviceNX1Item.receiverId,
                settings.deviceNX1Item.thermostatId, 20f,
                ResetTemperatureAction(settings, lambdaSchedule, 1)
            )
        }
        if (settings.awayTemperature != 5f) {
            model.publish(
                "AwayTemperature", settings.deviceNX1Item.receiverId,
                settings.deviceNX1Item.thermostatId, 5f,
                ResetTemperatureAction(settings, lambdaSchedule, 2)
            )
        }
        // A deviation already at 0 is skipped, so a settings object that already holds every
        // default publishes nothing at all.
        if (settings.deviation != 0f) {
            model.publish(
                "Deviation", settings.deviceNX1Item.receiverId,
                settings.deviceNX1Item.thermostatId, 0f,
                ResetTemperatureAction(settings, lambdaSchedule, 3)
            )
        }
        if (settings.hysteresis != 0.5f) {
            model.publish(
                "Hysteresis", settings.deviceNX1Item.receiverId,
                settings.deviceNX1Item.thermostatId, 0.5f,
                ResetTemperatureAction(settings, lambdaSchedule, 4)
            )
        }
    }
}
