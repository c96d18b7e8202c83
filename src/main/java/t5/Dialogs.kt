package t5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

/** A question with Cancel and Confirm: b_2.n. */
@Composable
fun ConfirmDialog(title: String, text: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    b_2.n(title, text, stringResource(R.string.confirm), onDismiss, onConfirm, currentComposer, 0, 0)

/** A notice with one button. */
@Composable
fun InfoDialog(title: String, text: String, button: String, onDismiss: () -> Unit) = components.InfoDialog(title, text, button, onDismiss)
