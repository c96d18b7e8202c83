package app.device.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.comfort.SettingsScreenContent
import app.ui.base.BannerState
import ro.cytavik.hma.R
import theme.AppTheme
import theme.main

/**
 * The network banner of the add-device screens: while showBanner is set it tells whether the
 * network is there; its close icon calls onDismiss.
 */
@Composable
fun StatusBanner(state: BannerState, onDismiss: () -> Unit) {
    // Compared with true, so a null showBanner hides the banner as well.
    if (state.showBanner == true) {
        val colors = AppTheme.colors.main
        Row(
            modifier = Modifier.fillMaxWidth().background(if (state.bannerStatus) colors.secondary else colors.error),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(if (state.bannerStatus) R.string.connected else R.string.no_network_available),
                modifier = Modifier.weight(1f).padding(start = 10.dp),
                color = colors.onPrimary
            )
            IconButton(onClick = onDismiss) {
                Icon(painterResource(R.drawable.close), contentDescription = null, tint = colors.onPrimary)
            }
        }
    }
}

/**
 * A dialog with a title, a text and a confirm button; the dismiss button is shown when it has a
 * label. Dismissing any other way calls onDismiss too.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
        title = { Text(title) },
        text = { Text(text) }
    )
}

/**
 * The add-device top bar: the back bar (it asks before leaving) and the title of the current step.
 */
@Composable
fun RegisterHelpTopBar(showExitDialog: MutableState<Boolean>, title: MutableState<String>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        SettingsScreenContent(showExitDialog, title, 0)()
        SettingsScreenContent(showExitDialog, title, 1)()
    }
}

/**
 * The steps of the flow: its graph starts at the launch extras' action, and the title follows the
 * step shown.
 */
@Composable
fun RegisterHelpNavHost(navigation: AddDeviceFlowBase, savedState: Bundle?, title: MutableState<String>) {
    val navController = rememberNavController()
    navigation.Content(savedState, currentComposer, 0)
    navigation.Render(navController, currentComposer, 0)
    // Keyed on navController and the collector, so a change to either one restarts the collection.
    LaunchedEffect(navController, HelpStateCollector(navController, navigation, title))
}

/** A bar with a back arrow, followed by content. */
@Composable
fun BackAppBar(onBack: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.main.primary)
        }
        content()
    }
}

/** Content that shows nothing. */
val EmptyContentLambda: @Composable RowScope.() -> Unit = {}

/** A text that runs onClick when tapped. */
@Composable
fun TextComposable(text: String, onClick: () -> Unit) {
    Text(text = text, modifier = Modifier.clickable(onClick = onClick), color = AppTheme.colors.main.primary)
}

/** Flips a Boolean state (kind 24: the add-device exit dialog). */
class ToggleStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        // It flips rather than sets, so the same action both opens and closes the dialog.
        flag.value = !flag.value
    }
}
