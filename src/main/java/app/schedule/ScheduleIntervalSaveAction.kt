/*
 * After a delay, writes an edited interval back into the device's thermostat schedule when it
 * already exists there, then passes the device to the save callback.
 */
package app.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval

object ScheduleIntervalSaveAction {
    @Composable
    fun SaveIntervalEffect(
        combinedSchedule: ScheduleInterval,
        device: DeviceNX1Item,
        onDismiss: () -> Unit,
        onSaveListener: (DeviceNX1Item) -> Unit,
    ) {
        // After a short wait, an edited interval that already exists replaces the one with the same index
        LaunchedEffect(combinedSchedule) {
            // The effect is keyed on combinedSchedule, so a new value cancels this wait and starts
            // it again; only a value left unchanged for 2.5 seconds is applied.
            delay(2500L)
            val scheduleList = device.scheduleList
            if (combinedSchedule.editIntervalAlreadyExistsIn(scheduleList)) {
                val thermostat = device.thermostat
                val list = ArrayList<ScheduleInterval>()
                // Every interval sharing the edited index is dropped, duplicates included, and the
                // edited one is appended, so it ends up last whatever its old position.
                for (interval in device.thermostat.schedule) {
                    if (interval.index != combinedSchedule.index) {
                        list.add(interval)
                    }
                }
                list.add(combinedSchedule)
                thermostat.schedule = list
                onDismiss()
            }
            // Runs on both paths; onDismiss is called only after a replacement.
            onSaveListener(device)
        }
    }
}
