package app.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.comfort.deviceFromPreviousEntry
import app.ui.base.ThemeUiState
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Route schedule_screen_: the week's schedule of the thermostat the previous screen left. Holds the
 * editor's states: the interval asked to be deleted, the thermostat, the selected interval (at
 * first the current quarter hour with the temperature in force), whether an existing interval is
 * edited, the flag flipped after in-place changes, the last edited interval (saved after the pause
 * by ScheduleIntervalSaveAction) and the slider's slot.
 */
@Composable
fun ScheduleRoute(navigator: NavHostController, viewModel: MqttSharedViewModel) {
    // remember runs this once per composition. Without a device from the previous entry the route
    // composes nothing and returns here.
    val device = remember { navigator.deviceFromPreviousEntry() } ?: return
    val themeState = remember { mutableStateOf<Any?>(ThemeUiState()) }
    val deleteRequested = remember { mutableStateOf<Any?>(ScheduleInterval()) }
    val deviceState = remember { mutableStateOf<Any?>(device) }
    // The schedule is sorted by index first, so ScheduleInterval receives it in index order
    // whatever order the thermostat stored.
    val selected = remember { mutableStateOf<Any?>(ScheduleInterval(device.thermostat.schedule.sortedBy { it.index })) }
    val editing = remember { mutableStateOf<Any?>(false) }
    val changed = remember { mutableStateOf<Any?>(false) }
    val edited = remember { mutableStateOf<Any?>(null) }
    // Taken once from the first selected interval. Later changes to selected move the slider only
    // if sliderSlot is set too.
    val sliderSlot = remember { mutableStateOf<Any?>((selected.value as ScheduleInterval).index.toFloat()) }
    (edited.value as? ScheduleInterval)?.let { interval ->
        ScheduleIntervalSaveAction.SaveIntervalEffect(interval, device, { editing.value = false }) {
            viewModel.publishSchedule(it.receiverId, it.thermostatId, it.thermostat)
            // Toggling, not setting true, makes every save a new value, so readers of changed see
            // each save and not just the first.
            changed.value = changed.value != true
        }
    }
    IntervalEditorScreen(
        themeState, navigator, device, viewModel, deleteRequested, deviceState, selected, editing, changed, edited, sliderSlot,
    )()
}
