/*
 * Moves the schedule editor's current ScheduleInterval, held in intervalState, one quarter-hour
 * slot forward or back, or raises or lowers its setpoint by 0.5, depending on kind. Slot moves
 * wrap around the week's 0..671 index range. Outside edit mode, a move reloads the setpoint stored
 * for the new slot from the device's thermostat schedule. In edit mode, the current setpoint is
 * kept and handed to ScheduleHelpers.publishInterval together with stateFlow, the device item and
 * callback actions built on refreshState and heatingState. Each step that completes ends by
 * flipping busyState; a setpoint change blocked at its bound skips this.
 */
package app.schedule

import actions.AdjustAction
import j0.d1_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel
import thermostat.ScheduleHelpers
import app.comfort.ToggleStateAction

/**
 * kind 0 moves forward, 1 moves back, 2 raises the setpoint, and any other value lowers it.
 */
class ScheduleAdjuster(
    private val stateFlow: d1_2<Any?>,
    private val viewModel: MqttSharedViewModel,
    private val intervalState: d1_2<Any?>,
    private val heatingState: d1_2<Any?>,
    private val deviceState: d1_2<Any?>,
    private val refreshState: d1_2<Any?>,
    private val busyState: d1_2<Any?>,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // 671 is the last of the 7 * 96 quarter-hour slots of a week
                if (ScheduleHelpers.currentInterval(intervalState).index + 1 > 671) {
                    (intervalState.value as ScheduleInterval).index = 0
                    // Stepping on from 671 lands on slot 0, so the week wraps around; outside edit
                    // mode the value stored for slot 0 replaces the one shown.
                    if (!ScheduleHelpers.isEditMode(heatingState)) {
                        (intervalState.value as ScheduleInterval).value =
                            ScheduleHelpers.findInterval((intervalState.value as ScheduleInterval).index, ScheduleHelpers.deviceItem(deviceState).thermostat.schedule)
                    }
                } else {
                    (intervalState.value as ScheduleInterval).index = (intervalState.value as ScheduleInterval).index + 1
                    // For example, index 95 becomes 96, the first slot of the next day.
                    if (!ScheduleHelpers.isEditMode(heatingState)) {
                        (intervalState.value as ScheduleInterval).value =
                            ScheduleHelpers.findInterval((intervalState.value as ScheduleInterval).index, ScheduleHelpers.deviceItem(deviceState).thermostat.schedule)
                    }
                }

                // In edit mode the setpoint kept from the previous slot goes to publishInterval
                // under the new index, so stepping through slots carries that setpoint along.
                if (ScheduleHelpers.isEditMode(heatingState)) {
                    // The numbers passed to ToggleStateAction and AdjustAction differ per branch:
                    // 11 and 16 forward, 12 and 17 back, 13 and 18 up, 14 and 19 down.
                    ScheduleHelpers.publishInterval(
                        stateFlow,
                        ScheduleHelpers.deviceItem(deviceState),
                        intervalState.value as ScheduleInterval,
                        viewModel,
                        ToggleStateAction(refreshState, 11),
                        AdjustAction(heatingState, 16)
                    )
                }
                // Flipped on every slot move, whether or not anything was published.
                busyState.value = !ScheduleHelpers.readFlag(busyState)
            }

            1 -> {
                // An index of 0 or below jumps to 671, the last slot of the week, so stepping back
                // from the first slot reaches the last one.
                if (ScheduleHelpers.currentInterval(intervalState).index <= 0) {
                    (intervalState.value as ScheduleInterval).index = 671
                    if (!ScheduleHelpers.isEditMode(heatingState)) {
                        (intervalState.value as ScheduleInterval).value =
                            ScheduleHelpers.findInterval((intervalState.value as ScheduleInterval).index, ScheduleHelpers.deviceItem(deviceState).thermostat.schedule)
                    }
                } else {
                    (intervalState.value as ScheduleInterval).index = (intervalState.value as ScheduleInterval).index - 1
                    if (!ScheduleHelpers.isEditMode(heatingState)) {
                        (intervalState.value as ScheduleInterval).value =
                            ScheduleHelpers.findInterval((intervalState.value as ScheduleInterval).index, ScheduleHelpers.deviceItem(deviceState).thermostat.schedule)
                    }
                }

                if (ScheduleHelpers.isEditMode(heatingState)) {
                    ScheduleHelpers.publishInterval(
                        stateFlow,
                        ScheduleHelpers.deviceItem(deviceState),
                        intervalState.value as ScheduleInterval,
                        viewModel,
                        ToggleStateAction(refreshState, 12),
                        AdjustAction(heatingState, 17)
                    )
                }
                busyState.value = !ScheduleHelpers.readFlag(busyState)
            }

            2 -> {
                // Raises only while the value is below 28.0, so 27.5 steps to 28.0 and further
                // presses do nothing; when blocked, there is no publish and no busyState flip.
                if (ScheduleHelpers.currentInterval(intervalState).value < 28.0) {
                    (intervalState.value as ScheduleInterval).value += 0.5f
                    // A setpoint change reloads nothing, since the index stays the same, and it is
                    // published only in edit mode.
                    if (ScheduleHelpers.isEditMode(heatingState)) {
                        ScheduleHelpers.publishInterval(
                            stateFlow,
                            ScheduleHelpers.deviceItem(deviceState),
                            intervalState.value as ScheduleInterval,
                            viewModel,
                            ToggleStateAction(refreshState, 13),
                            AdjustAction(heatingState, 18)
                        )
                    }
                    busyState.value = !ScheduleHelpers.readFlag(busyState)
                }
            }

            else -> {
                // This mirrors the raise: 3.0 steps to 2.5, the lowest value reached from
                // half-degree steps, and after that the branch does nothing.
                if (ScheduleHelpers.currentInterval(intervalState).value > 2.5) {
                    (intervalState.value as ScheduleInterval).value -= 0.5f
                    if (ScheduleHelpers.isEditMode(heatingState)) {
                        ScheduleHelpers.publishInterval(
                            stateFlow,
                            ScheduleHelpers.deviceItem(deviceState),
                            intervalState.value as ScheduleInterval,
                            viewModel,
                            ToggleStateAction(refreshState, 14),
                            AdjustAction(heatingState, 19)
                        )
                    }
                    busyState.value = !ScheduleHelpers.readFlag(busyState)
                }
            }
        }
    }
}
