package com.google.android.gms.internal.measurement

import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.base.BaseUiState
import kotlinx.coroutines.CoroutineScope
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

/** The settings screen's reactions to its view model: a failed request shows the server's message once. */
@Composable
fun DeviceSettingsEffects(viewModel: DeviceSettingsViewModel) {
    val context = LocalContext.current
    val state = viewModel.uiStateFlow.collectAsState()
    // The cast throws if the flow emits a state that is not a BaseUiState.
    val message = (state.value as BaseUiState).errorMessage
    // Keyed on the message: a new text restarts the effect. The same text arriving after clearing
    // runs it again, because null comes between.
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // The activity's view model outlives the screen: a shown message is used up.
            viewModel.setErrorMessage(null)
        }
    }
}

/**
 * A titled section that opens and closes when its title is tapped. Given a scroll state and a
 * scope, a tap also scrolls the screen to its end after the pause (ToggleLaunchAction), so an opened section shows.
 */
@Composable
fun ExpandableSection(
    title: String,
    scrollState: ScrollState? = null,
    coroutineScope: CoroutineScope? = null,
    content: @Composable () -> Unit,
) {
    // remember keeps the open flag across recompositions, not after the section leaves
    // composition; every section starts closed.
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        // The tag includes the title, so two sections with the same title share one tag.
        Text(
            title,
            Modifier.fillMaxWidth().clickable(onClick = app.ui.compose.ToggleLaunchAction(coroutineScope, expanded, scrollState, 0)).padding(vertical = 8.dp).testTag("section_$title"),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A closed section composes nothing, so its content's state is dropped when it closes.
        if (expanded.value) content()
    }
}

