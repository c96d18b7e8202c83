package app.comfort

import android.content.Context
import android.content.Intent
import app.device.ui.RegisterStep
import app.session.SessionManager
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity

// The device list's names for the shared view model's parts.

/** The session's stored settings. */
val MqttSharedViewModel.preferences: SessionManager get() = sessionManager

/** The stored app language. */
fun SessionManager.load(): String = language()

/** Opens the add-device wizard (RegisterHelpActivity for RegisterStep.AddDevice) at its first step. */
fun MqttSharedViewModel.addDevice(context: Context) {
    val intent = Intent(context, RegisterHelpActivity::class.java)
        .putExtra("TYPE", RegisterStep.AddDevice)
    context.startActivity(intent)
}
