package app.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ScheduleInterval

/**
 * One row of the schedule list as the lowered ScheduleItemContent draws it (gb.x_2.x): the interval's day, start
 * and temperature, bold when it is the interval being edited; tapping the row edits it, the bin selects it for
 * deletion.
 */
@Composable
fun IntervalRow(
    interval: ScheduleInterval,
    edited: ScheduleInterval?,
    language: String,
    onSelect: (ScheduleInterval) -> Unit,
    onEdit: (ScheduleInterval) -> Unit,
) {
    // The whole row edits on tap, and the bin button consumes its own taps, so tapping the bin
    // selects the interval without editing it.
    Row(
        Modifier.fillMaxWidth().clickable { onEdit(interval) }.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "${interval.getDayName(language, true)} ${interval.getStartTime()}  ${interval.value}°C",
            Modifier.weight(1f),
            style = if (edited === interval) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
        )
        // The tag carries the interval's index, so tests can find the delete button of each row.
        IconButton(onClick = { onSelect(interval) }, modifier = Modifier.testTag("delete_interval_${interval.index}")) {
            // With a null description, accessibility services get no spoken label for this button.
            Icon(painterResource(R.drawable.delete_icon), contentDescription = null)
        }
    }
}
