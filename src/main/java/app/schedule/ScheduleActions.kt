/*
 * Runs one of three actions, chosen by kind, when invoked with no arguments. Kinds 0 and 1 save
 * the edited ScheduleInterval held in intervalState into the thermostat schedule of the
 * DeviceNX1Item in deviceState. They then publish that thermostat through MqttSharedViewModel,
 * using deviceItem's receiverId and thermostatId, and afterwards flip the boolean held in
 * editState. Any other kind passes the five constructor values on to SaveableHolder.update. The
 * untyped fields are cast only when used, so each kind needs its own argument types, and a
 * mismatch fails with ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.schedule

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

import j0.d1_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel
import thermostat.ScheduleHelpers

/**
 * kind selects the branch of invoke, and the same fields mean different things per kind: viewModel
 * is a MqttSharedViewModel for kinds 0 and 1 but a SaveableHolder otherwise, and deviceState holds
 * the device for 0 and 1 but the String key otherwise.
 */
class ScheduleActions(
    private val viewModel: Any?,
    private val deviceItem: Any?,
    private val intervalState: Any?,
    private val deviceState: Any?,
    private val savedFlag: Any?,
    private val editState: Any?,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val currentInterval = ScheduleHelpers.currentInterval(intervalState as d1_2<Any?>)
                // A copy of a new slot is appended, so later edits in the editor leave it; an
                // existing one is updated in place, so the schedule never gets a second entry for
                // the same index.
                if (!currentInterval.alreadyExistsIn(ScheduleHelpers.deviceItem(deviceState as d1_2<Any?>).scheduleList)) {
                    (deviceState.value as DeviceNX1Item).thermostat.schedule.add(ScheduleInterval(intervalState.value as ScheduleInterval))
                    (viewModel as MqttSharedViewModel).publishSchedule(
                        (deviceItem as DeviceNX1Item).receiverId,
                        deviceItem.thermostatId,
                        (deviceState.value as DeviceNX1Item).thermostat
                    )
                } else {
                    // The loop does not stop at the first match, so every schedule entry that
                    // shares the edited index takes the new value.
                    for (interval in (deviceState.value as DeviceNX1Item).thermostat.schedule) {
                        if (interval.index == (intervalState.value as ScheduleInterval).index) {
                            interval.value = (intervalState.value as ScheduleInterval).value
                        }
                    }
                    (viewModel as MqttSharedViewModel).publishSchedule(
                        (deviceItem as DeviceNX1Item).receiverId,
                        deviceItem.thermostatId,
                        (deviceState.value as DeviceNX1Item).thermostat
                    )
                    // Only the update branch sets savedFlag; appending a new slot leaves it as it
                    // was.
                    IntervalEditorContent.setFlag(savedFlag as d1_2<Any?>, true)
                }
                val editRef = editState as d1_2<Any?>
                // This runs after publishing, so the edit toggle flips only once the schedule has
                // been sent.
                editRef.value = !ScheduleHelpers.readFlag(editRef)
            }

            1 -> {
                // Stays 0 when all seven days were appended and becomes 1 once any existing day
                // was overwritten; it decides whether savedFlag is set below.
                var changed = 0
                // apply the same time slot to each of the 7 days (96 slots per day)
                for (offset in 0 until 7) {
                    // A fresh instance per day, so the seven appended entries are separate objects
                    // and editing one leaves the others unchanged.
                    val newInterval = ScheduleInterval()
                    // The slot within a day is hour * 4 + minutes / 15. For example, 07:30 gives
                    // 28 + 2 = 30, and the following step adds offset * 96, so offset 2, the third
                    // day, yields 222.
                    newInterval.index = ScheduleHelpers.currentInterval(intervalState as d1_2<Any?>).hour * 4 + (intervalState.value as ScheduleInterval).minutes / 15
                    newInterval.value = (intervalState.value as ScheduleInterval).value
                    newInterval.index = newInterval.index + offset * 96

                    if (!newInterval.alreadyExistsIn(ScheduleHelpers.deviceItem(deviceState as d1_2<Any?>).scheduleList)) {
                        (deviceState.value as DeviceNX1Item).thermostat.schedule.add(newInterval)
                    } else {
                        for (interval in (deviceState.value as DeviceNX1Item).thermostat.schedule) {
                            if (interval.index == newInterval.index) {
                                interval.value = newInterval.value
                            }
                        }
                        // Only overwriting marks the schedule as changed; days that were newly
                        // appended do not.
                        changed = 1
                    }
                }

                (viewModel as MqttSharedViewModel).publishSchedule(
                    (deviceItem as DeviceNX1Item).receiverId,
                    deviceItem.thermostatId,
                    ScheduleHelpers.deviceItem(deviceState as d1_2<Any?>).thermostat
                )
                // savedFlag is set after the publish, and only when at least one existing slot was
                // overwritten.
                if (changed != 0) {
                    IntervalEditorContent.setFlag(savedFlag as d1_2<Any?>, true)
                }
                val editRef = editState as d1_2<Any?>
                editRef.value = !ScheduleHelpers.readFlag(editRef)
            }

            else -> {
                // rememberSaveable's SaveableHolder.update(saver, registry, key, value, inputs).
                (viewModel as SaveableHolder<Any?>).update(
                    deviceItem as Saver<Any?, Any>,
                    intervalState as SaveableStateRegistry?,
                    deviceState as String,
                    savedFlag,
                    editState as Array<Any?>
                )
            }
        }
    }
}
