package app.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * One row of the schedule list (as ScheduleItemContent draws it): the interval's day, start and
 * temperature; tapping it edits it (IntervalSelectionHandler 1: again, ends the edit), the bin asks
 * to delete it (IntervalSelectionHandler 0). The edited interval is shown bold.
 */
class ScheduleItemLambda(
    private val deleteRequested: MutableState<Any?>,
    private val showDeleteDialog: MutableState<Any?>,
    private val selectedInterval: MutableState<Any?>,
    private val isEditing: MutableState<Any?>,
    private val toggleFlag: MutableState<Any?>,
    private val deviceState: MutableState<Any?>,
    private val viewModel: MqttSharedViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Read so that the row follows in-place edits of the interval.
        toggleFlag.value.toString()
        val item = deviceState.value as DeviceNX1Item
        val interval = item.scheduleList[index]
        val editing = isEditing.value == true && selectedInterval.value === interval
        val onEdit = IntervalSelectionHandler(selectedInterval, isEditing, 1)
        val onDelete = IntervalSelectionHandler(deleteRequested, showDeleteDialog, 0)
        Row(
            Modifier.fillMaxWidth().clickable { onEdit(interval) }.padding(horizontal = 10.dp).testTag("interval_$index"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "${interval.getDayName(viewModel.languageSettings.currentLanguage(), true)} ${interval.getStartTime()}  ${interval.value}°C",
                Modifier.weight(1f),
                style = if (editing) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
            )
            IconButton(onClick = { onDelete(interval) }, modifier = Modifier.testTag("delete_interval_$index")) {
                Icon(painterResource(R.drawable.delete_icon), contentDescription = null)
            }
        }
        if (index == item.scheduleList.size - 1) Spacer(Modifier.height(5.dp))
    }
}
