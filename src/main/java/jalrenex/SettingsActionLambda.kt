/*
 * Closes a dialog after an action chosen by kind. Kinds 0 to 2 call ByteUtils.dismissDialog with
 * the context, kind 3 opens the system app details screen for this app, and any other kind opens
 * the system Wi-Fi settings. Every branch sets dialogState to false afterward.
 */
package jalrenex

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import common.ByteUtils

class SettingsActionLambda(
    private val context: Context,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                ByteUtils.dismissDialog(context)
                dialogState.value = false
            }
            1 -> {
                ByteUtils.dismissDialog(context)
                dialogState.value = false
            }
            2 -> {
                ByteUtils.dismissDialog(context)
                dialogState.value = false
            }
            3 -> {
                // The package URI is built from the context's own package name and tells the app
                // details screen which app to show.
                context.startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
                dialogState.value = false
            }
            else -> {
                context.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                dialogState.value = false
            }
        }
    }
}
