package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

/** The device list's information dialog; OK or a tap outside closes it. */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    // The button and a tap outside both call onDismiss. The caller must stop showing the dialog
    // there, or it stays open.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { Text(stringResource(R.string.devices_info)) },
    )
}
