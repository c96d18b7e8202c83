/*
 * Shows a Material AlertDialog holding a spinner and the connecting label, with no buttons, so
 * onDismiss is the only way the user can close it.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R

/** Shown while the broker connection is being made; [onDismiss] runs on a tap outside it. */
@Composable
fun ConnectingDialog(onDismiss: () -> Unit) {
    // AlertDialog requires confirmButton, so an empty slot is passed and the dialog shows no
    // button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                // The 10 dp start padding separates the label from the spinner, which has no
                // progress value and so is indeterminate.
                Text(stringResource(R.string.connecting), Modifier.padding(start = 10.dp))
            }
        },
    )
}
