package common

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.TextBlock
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The gas detector settings' rows and dialogs. */
object ByteUtils {
    /** The notification permission was refused: the confirm opens the settings. */
    @Composable
    fun showPermissionDialog(title: String, message: String, confirmText: String, onDismissRequest: () -> Unit, onConfirmation: () -> Unit) =
        confirmDialog(title, message, confirmText, onDismissRequest, onConfirmation)

    /** A rename dialog: its field starts at initialValue; the confirm hands on the text (components.RenameDialog). */
    @Composable
    fun renameDialog(title: String, initialValue: String, confirmText: String, onDismissRequest: () -> Unit, onConfirmation: (String) -> Unit) =
        components.RenameDialog(title, initialValue, confirmText, onDismissRequest, onConfirmation)

    /**
     * This is the same confirm dialog as showPermissionDialog; only the texts given differ.
     */
    @Composable
    fun showDeleteDialog(title: String, message: String, confirmText: String, onDismissRequest: () -> Unit, onConfirmation: () -> Unit) =
        confirmDialog(title, message, confirmText, onDismissRequest, onConfirmation)

    /** A question with Cancel and the confirm button confirmText: the confirm dialog app.util.ByteUtils.TextBlock. */
    @Composable
    fun confirmDialog(title: String, message: String, confirmText: String, onDismissRequest: () -> Unit, onConfirmation: () -> Unit) =
        app.util.ByteUtils.TextBlock(title, message, confirmText, onDismissRequest, onConfirmation, currentComposer, 0)

    /** A settings row: its label, tapping it runs clickEvent. */
    @Composable
    fun iconLabel(modifier: Modifier, label: String, textStyle: TextStyle, clickEvent: () -> Unit) {
        // clickable comes before the caller's modifier, so the full-width area takes taps,
        // including any padding that modifier adds.
        Text(text = label, modifier = Modifier.fillMaxWidth().clickable(onClick = clickEvent).then(modifier), style = textStyle)
    }

    /** A settings row with an icon before its label. */
    @Composable
    fun iconLabelWithIcon(modifier: Modifier, icon: Int, label: String, textStyle: TextStyle, iconSize: Int, clickEvent: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = clickEvent).then(modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is no content description, because the label beside the icon names the row.
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp))
            Text(text = label, modifier = Modifier.padding(start = 10.dp), style = textStyle)
        }
    }

    /** Opens this app's notification settings. */
    @JvmStatic
    fun dismissDialog(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; without
        // it, such a start throws.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
