package settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Opens a settings screen from a dialog (kinds 3 and up of the merged
 * jalrenex.SettingsActionLambda, moved here): 3 opens this app's details screen, and any other
 * value opens Wi-Fi settings. Every branch ends by hiding the dialog.
 */
class SettingsAction(
    private val context: Context,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                // The "package" URI scheme with this app's package name makes the settings screen
                // open on this app's own entry.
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
