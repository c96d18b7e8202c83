package app.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * The schedule editor's list of the week's intervals (what RegisterStep2Lambda kind 0 draws): one
 * row per interval (ScheduleSliderLambda kind 0), on the card's background.
 */
class IntervalListCard(
    private val deviceState: MutableState<Any?>,
    private val deleteRequested: MutableState<Any?>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val selectedInterval: MutableState<Any?>,
    private val isEditing: MutableState<Any?>,
    private val toggleFlag: MutableState<Any?>,
    private val model: MqttSharedViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // publishSchedule and the delete replace the thermostat's list: the rows follow it.
        (deviceState.value as DeviceNX1Item).let { it.scheduleList = it.thermostat.schedule }
        val rows = ScheduleSliderLambda(
            deviceState, model, deleteRequested, showDeleteDialog as MutableState<Any?>, selectedInterval,
            isEditing, toggleFlag, 0,
        )
        LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(top = 5.dp)) {
            rows(this)
        }
    }
}
