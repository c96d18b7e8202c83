package jalrenex

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import common.ByteUtils

/**
 * Dispatches on kind: 0, 1 and 2 dismiss through ByteUtils, 3 opens this app's details screen, and
 * any other value opens Wi-Fi settings. Every branch ends by hiding the dialog.
 */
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
            // Kind 3 (this app's details screen) and the others (Wi-Fi settings) are
            // settings.SettingsAction.
            else -> settings.SettingsAction(context, dialogState, kind).invoke()
        }
    }
}
