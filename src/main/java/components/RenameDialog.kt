package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Asks for a new name, starting from [initialName]; [onConfirm] gets the typed name, [onDismiss]
 * runs on a tap outside the dialog.
 */
@Composable
fun RenameDialog(
    title: String,
    initialName: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    val name = remember { mutableStateOf(initialName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(name.value, { name.value = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(name.value) }) { Text(confirmText) } },
    )
}
