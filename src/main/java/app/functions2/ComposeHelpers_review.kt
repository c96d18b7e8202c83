/*
 * Adds two composable helpers on ComposeHelpers, each running inside the given composer through
 * composeIn: the home header whose avatar tap runs a callback, and an alert dialog around
 * caller-supplied content. The untyped Function0 arguments are invoked from plain Kotlin lambdas
 * passed to those composables.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.functions2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.HomeHeader
import ro.cytavik.hma.ui.MqttSharedViewModel
import runtime.composeIn

/** The home screen's header (components.HomeHeader): the user's avatar, whose tap runs [onAccountClick]. */
fun ComposeHelpers.DeviceScreen(viewModel: MqttSharedViewModel, avatarId: Int?, onAccountClick: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) { HomeHeader(viewModel, avatarId) { onAccountClick() } }

/** A dialog showing [content]; dismissing it runs [onDismiss], its button [onConfirm]. */
fun ComposeHelpers.ContentDialog(content: Function2<*, *, *>, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) {
        // The Function2 content is cast unchecked to a composable lambda and becomes the dialog's
        // text slot; the single confirm button shows only a check icon.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Icon(Icons.Default.Check, contentDescription = null) } },
            text = content as @Composable () -> Unit,
        )
    }
