package app.comfort

import android.content.Context
import app.session.SessionManager
import lambdas.MqttRegisterLambda
import ro.cytavik.hma.ui.MqttSharedViewModel

// The device list's names for the shared view model's parts.

/** The session's stored settings. */
val MqttSharedViewModel.preferences: SessionManager get() = sessionManager

/** The stored app language. */
fun SessionManager.load(): String = language()

/**
 * Opens the add-device wizard, keeping the broker connection while it runs and noting how many
 * devices the user has (MqttRegisterLambda kind 1).
 */
fun MqttSharedViewModel.addDevice(context: Context) = MqttRegisterLambda(this, context, 1).invoke()
