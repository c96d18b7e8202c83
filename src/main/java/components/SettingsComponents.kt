package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.compose.ScaffoldContentLambda
import kotlin.jvm.internal.Ref

/** A settings row: its text, tapped to act. */
@Composable
fun SettingsRow(modifier: Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    // clickable comes before the caller's modifier, so padding passed in lies inside the tappable
    // area.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).then(modifier), style = style)
}

/** A settings row with an icon before its text. */
@Composable
fun SettingsIconRow(modifier: Modifier, icon: Int, text: String, style: TextStyle, iconSize: Int, onClick: () -> Unit) {
    // As in SettingsRow, the caller's modifier sits inside the clickable, so its padding is
    // tappable too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        // iconSize is in dp. The icon has no description, because the text beside it labels the
        // row.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp))
        Text(text, Modifier.padding(start = 5.dp), style = style)
    }
}

/**
 * Asks for a new name, starting from the current one: the rename card (app.ui.compose.ScaffoldContentLambda,
 * the padded card around ReviewCardContent) in a dialog window. Its ✕ and a tap outside dismiss; its button hands the
 * typed name on, an empty name colours the label and field with the error colour instead.
 */
@Composable
fun RenameDialog(title: String, name: String, confirm: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val focusManager = remember { Ref.ObjectRef<Any?>() }
    // Remembered without a key, so it starts from name once; a different name passed later is
    // ignored while the dialog stays composed.
    val text = remember { mutableStateOf<Any?>(name) }
    // Starts in the normal text colour; the card switches it to the error colour on an empty name.
    val labelColor = remember { mutableStateOf<Any?>(theme.CurrentColors.text()) }
    val messageShown = remember { mutableStateOf<Any?>(false) }
    // A tap outside or back calls onDismiss, as the card's ✕ does.
    Dialog(onDismissRequest = onDismiss) {
        // Needs a software keyboard controller in scope, since !! throws without one. The error
        // colour goes in packed as a long, and the typed name is cast to String before onConfirm
        // gets it.
        ScaffoldContentLambda(
            title, 0, focusManager, LocalSoftwareKeyboardController.current!!, onDismiss, text, labelColor, confirm, messageShown,
            theme.AppTheme.colors.error().value.toLong(), { newName: Any? -> onConfirm(newName as String) },
        ).invoke(currentComposer, 0)
    }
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
