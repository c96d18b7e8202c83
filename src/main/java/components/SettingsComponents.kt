package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R

/** A settings row: its text, tapped to act. */
@Composable
fun SettingsRow(modifier: Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).then(modifier), style = style)
}

/** A settings row with an icon before its text. */
@Composable
fun SettingsIconRow(modifier: Modifier, icon: Int, text: String, style: TextStyle, iconSize: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp))
        Text(text, Modifier.padding(start = 5.dp), style = style)
    }
}

/** Asks for a new name, starting from the current one; confirm hands the typed name on. */
@Composable
fun RenameDialog(title: String, name: String, confirm: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val text = remember { mutableStateOf(name) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(text.value, { text.value = it }, Modifier.testTag("rename_field"), singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(text.value) }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** Asks to confirm a deletion. */
@Composable
fun DeleteDialog(title: String, text: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    common.ByteUtils.confirmDialog(title, text, confirm, onDismiss, onConfirm)

/** Tells that a permission is missing; confirm opens the place to grant it. */
@Composable
fun PermissionDialog(title: String, text: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    DeleteDialog(title, text, confirm, onDismiss, onConfirm)

/** A notice with one button. */
@Composable
fun InfoDialog(title: String, text: String, button: String, onDismiss: () -> Unit) =
    DeviceComposables.InfoPanel(title, text, button, onDismiss, currentComposer, 0)
