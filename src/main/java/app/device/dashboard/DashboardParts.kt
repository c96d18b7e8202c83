/*
 * Provides the thermostat dashboard's smaller building blocks: an effect that turns view-model
 * errors into toasts, a header with back and share controls, a label-value row that the about
 * screen also uses, and a dialog naming who shared the device. None of them holds state of its
 * own; callers pass in the item, the texts and the callbacks, and each part reports taps only
 * through those callbacks.
 */
package app.device.dashboard

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.ScreenEffectLambda
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel
import theme.bodyTextStyle
import theme.headerTextStyle

/** The dashboard's view-model effects: an error of its requests (the rename) shows as a toast. */
@Composable
fun DashboardEffects(viewModel: DeviceViewModel) {
    // The collected state must be a BaseUiState, or the cast throws.
    val error = (viewModel.uiState.collectAsState().value as app.ui.base.BaseUiState).errorMessage
    val context = LocalContext.current
    // Keyed on the message: a new message relaunches the effect and shows a long toast, null shows
    // nothing, and an unchanged message is not shown again.
    LaunchedEffect(error) {
        if (error != null) Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }
}

/**
 * The dashboard's header row: back, the thermostat's name and, for a shared thermostat, the share
 * mark, whose tap shows who shared it ([onShowShared] true).
 */
@Composable
fun DashboardStatusRow(item: DeviceNX1Item, onShowShared: (Boolean) -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(item.name, style = headerTextStyle())
        // The weighted spacer pushes the share mark to the row's right end.
        Spacer(Modifier.weight(1f))
        // Only shared items get the mark; tapping it only ever reports true, so hiding the overlay
        // again is left to the caller.
        if (item.isDeviceShared) {
            Icon(
                painterResource(R.drawable.share_icon),
                stringResource(R.string.device_shared),
                Modifier.size(40.dp).clickable { onShowShared(true) },
            )
        }
    }
}

/** One "title: value" line of the dashboard's readings. */
@Composable
fun InfoRow(title: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
        Text(title, style = bodyTextStyle())
        // The title stays on the left and the value is pushed to the right edge by the weighted
        // spacer.
        Spacer(Modifier.weight(1f))
        Text(value, style = bodyTextStyle())
    }
}

/** Who shared the thermostat with the user (ScreenEffectLambda 15's row); OK closes it. */
@Composable
fun SharedByOverlay(modifier: Modifier, sharedBy: String, onDismiss: () -> Unit) {
    // Tapping outside the dialog and pressing OK both call onDismiss; the text slot renders
    // ScreenEffectLambda kind 15 with the current composer.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { ScreenEffectLambda(sharedBy, 15).invoke(currentComposer, 0) },
    )
}
