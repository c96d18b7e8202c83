package t5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

/** A question with Cancel and Confirm. */
@Composable
fun ConfirmDialog(title: String, text: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    common.ByteUtils.confirmDialog(title, text, stringResource(R.string.confirm), onDismiss, onConfirm)

/** A notice with one button. */
@Composable
fun InfoDialog(title: String, text: String, button: String, onDismiss: () -> Unit) = components.InfoDialog(title, text, button, onDismiss)
