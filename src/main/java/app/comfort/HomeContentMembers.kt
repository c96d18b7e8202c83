package app.comfort

import android.content.Context
import lambdas.MqttRegisterLambda
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Opens the add-device wizard, keeping the broker connection while it runs and noting how many
 * devices the user has (MqttRegisterLambda kind 1).
 */
fun MqttSharedViewModel.addDevice(context: Context) = MqttRegisterLambda(this, context, 1).invoke()
