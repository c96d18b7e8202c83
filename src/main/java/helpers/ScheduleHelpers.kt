package helpers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Reads of the schedule screen's states and the publish of an edited interval. The schedule
 * actions call the same helpers under two sets of names (helpers.* and thermostat.*).
 */
object ScheduleHelpers {
    /** The interval held by the state (the selected one). */
    fun intervalOf(state: State<*>): ScheduleInterval = state.value as ScheduleInterval
    fun currentInterval(state: State<*>): ScheduleInterval = intervalOf(state)

    /** The thermostat item held by the state. */
    fun deviceItemOf(state: State<*>): DeviceNX1Item = state.value as DeviceNX1Item
    fun deviceItem(state: State<*>): DeviceNX1Item = deviceItemOf(state)

    /** Whether an existing interval is being edited (the edit state is true). */
    fun isEditing(state: State<*>): Boolean = state.value as Boolean
    fun isEditMode(state: State<*>): Boolean = isEditing(state)

    /**
     * Throws if the state holds anything but a Boolean, null included.
     */
    fun readFlag(state: State<*>): Boolean = state.value as Boolean

    /**
     * The temperature in force at the slot index: the value of the last interval at or before it,
     * else (before the week's first interval) the last interval's, carried over from the week
     * before; 5.0 with no intervals (as ScheduleInterval(list) does for the current quarter hour).
     */
    fun intervalAt(index: Int, schedule: List<ScheduleInterval>): Double {
        // sortedBy returns a copy, so the caller's list may be in any order and is left unchanged.
        val sorted = schedule.sortedBy { it.index }
        // Example: intervals at 8 (20.0) and 40 (17.0) give 20.0 at index 10 and 17.0 at index 50.
        // Index 3 takes 17.0 from the week before.
        return sorted.lastOrNull { it.index <= index }?.value ?: sorted.lastOrNull()?.value ?: 5.0
    }
    fun findInterval(index: Int, schedule: List<ScheduleInterval>): Double = intervalAt(index, schedule)

    /**
     * Hands an edited interval (moved or changed in place while editing) to pendingState, whose
     * save effect (ScheduleIntervalSaveAction) publishes the schedule after the pause. If the
     * interval now shares its slot with another one, onOverride tells the user that the other one
     * is replaced, and the edit ends.
     */
    @Suppress("UNCHECKED_CAST")
    fun publishInterval(
        pendingState: MutableState<*>,
        item: DeviceNX1Item,
        interval: ScheduleInterval,
        viewModel: MqttSharedViewModel,
        onOverride: () -> Unit,
        onEditEnd: () -> Unit,
    ) {
        (pendingState as MutableState<Any?>).value = interval
        // pendingState is set before this check, so the save happens even on an override; the
        // override only adds the notice and ends the edit.
        if (interval.editIntervalAlreadyExistsIn(item.thermostat.schedule)) {
            onOverride()
            onEditEnd()
        }
    }

    /**
     * appContext must be set before the first call, or !! throws NullPointerException.
     */
    fun stringResource(id: Int): String = ro.cytavik.hma.CytavikApplication.appContext!!.getString(id)
}
