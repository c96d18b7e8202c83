/*
 * Wraps the interval editor content in the theme given by the current theme state, passing every
 * editor state object through unchanged so the screen and its content share the same instances.
 */
package app.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.ui.base.ThemeUiState
import r3.Navigator

import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

import y8.ActivityLauncher

/**
 * Interval editor screen: shows the interval editor content inside the app theme
 * taken from the current theme state.
 */
class IntervalEditorScreen(
    private val themeState: State<Any?>,
    private val navigator: Navigator,
    private val device: DeviceNX1Item,
    private val viewModel: MqttSharedViewModel,
    private val deleteRequested: MutableState<Any?>,
    private val startEditing: MutableState<Any?>,
    private val selectedDay: MutableState<Any?>,
    private val timeEditing: MutableState<Any?>,
    private val valueEditing: MutableState<Any?>,
    private val overrideShown: MutableState<Any?>,
    private val intervalIndex: MutableState<Any?>
) {

    @Composable
    operator fun invoke() {
        // themeState must hold a ThemeUiState or the cast throws; because its value is read during
        // composition, a new theme value recomposes this call with the new themeMode.
        ActivityLauncher.ApplyTheme((themeState.value as ThemeUiState).themeMode) {
            // A new IntervalEditorContent is built on each recomposition; it keeps only
            // references, and the flags it remembers belong to the composition, so they survive
            // the rebuild.
            IntervalEditorContent(
                navigator = navigator,
                device = device,
                viewModel = viewModel,
                deleteRequested = deleteRequested,
                startEditing = startEditing,
                selectedDay = selectedDay,
                timeEditing = timeEditing,
                valueEditing = valueEditing,
                overrideShown = overrideShown,
                intervalIndex = intervalIndex
            )()
        }
    }
}
