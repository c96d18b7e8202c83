package app.device.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.session.SessionManager
import ro.cytavik.hma.ui.MqttSharedViewModel

// The dashboard's names for its actions and for the shared view model's parts.

/** Lock (kind 1) or unlock (kind 0) the thermostat. */
typealias ThermostatLockAction = ThermostatLockLambda

/** Kind 0 publishes the picked mode, kind 1 the manual-heating switch. */
typealias ThermostatModeAction = ThermostatModeLambda

/** Kind 0 opens about_device_screen, any other device_setting_screen, with the device. */
typealias ThermostatNavigationAction = AboutDeviceNavLambda

/** Whether the broker connection is being made (read when the screen composes). */
fun MqttSharedViewModel.isConnecting(): MutableState<Boolean> = mutableStateOf(mqttClient.connecting)

/**
 * Unlike isConnecting, which copies mqttClient.connecting into a new state on each call, this
 * returns the view model's own connectingState.
 */
fun MqttSharedViewModel.getConnectingState() = connectingState

fun MqttSharedViewModel.getRefreshingState() = refreshingState

fun MqttSharedViewModel.getUserState() = userState

fun MqttSharedViewModel.currentUserId() = sessionManager.currentUserId()

val MqttSharedViewModel.session: SessionManager get() = sessionManager

/** The app language ("ro" or "en"): the dashboard's schedule card names the days in it. */
fun SessionManager.current() = language()

/**
 * The same SessionManager as session, under another name.
 */
val MqttSharedViewModel.appPreferences: SessionManager get() = sessionManager

val SessionManager.sharedPreferences get() = preferences

/**
 * Switches the receiver's manual heating on or off (its ManualHeating value, 1 or 0); a null
 * switch sends nothing.
 */
fun MqttSharedViewModel.sendToggle(on: Boolean?, receiverId: Int, thermostatId: Int) {
    // on = true sends 1f and false sends 0f, as a float like every other published value.
    if (on != null) publish("ManualHeating", receiverId, thermostatId, if (on) 1f else 0f)
}
