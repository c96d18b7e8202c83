package r

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * The schedule editor's delete confirmation (kind 6), the same work as animation.CaseAction case 6
 * (which is not in the build yet): closes the dialog, drops every interval at the deleted one's
 * slot, and publishes the schedule.
 */
class ViewModelAction(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val switchId: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (thirdArg as MutableState<Boolean>).value = false
        val device = firstArg as DeviceNX1Item
        val deleted: State<*> = fourthArg as MutableState<*>
        val newSchedule = ArrayList<ScheduleInterval>()
        for (interval in device.thermostat.schedule) {
            // Intervals are matched by slot index, not by identity, so every interval sharing the
            // deleted one's index is dropped. deleted.value must hold a ScheduleInterval, or the
            // cast throws.
            if (interval.index != (deleted.value as ScheduleInterval).index) newSchedule.add(interval)
        }
        // The schedule is swapped for the filtered list before publishing, so the published
        // thermostat already lacks the slot.
        device.thermostat.schedule = newSchedule
        (secondArg as MqttSharedViewModel).publishSchedule(device.receiverId, device.thermostatId, device.thermostat)
    }
}
