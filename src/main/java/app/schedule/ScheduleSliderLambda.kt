/*
 * Turns one-argument calls from the schedule screen into state changes, and kind picks the branch.
 * Kind 0 adds one list item for each entry of the device's scheduleList. Kinds 1 and 2 change the
 * ScheduleInterval in selectedInterval, publish it through ScheduleHelpers.publishInterval only
 * while editing, then invert toggleFlag. Kind 3 turns a drag delta into a value snapped to a tick.
 * The fields mean different things for each kind, so each branch casts them back to what its
 * constructor stored, and a mismatch fails at the cast.
 */
package app.schedule

import actions.StateAction
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.google.android.gms.internal.measurement.C0
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import callbacks.StateCallback
import com.google.android.gms.internal.measurement.q3_2
import helpers.ScheduleHelpers
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Shared one-argument callback of the schedule screen. Kind 0 fills the schedule list, kind 1 selects an
 * interval by position, kind 2 sets the value of the selected interval and kind 3 handles slider drags.
 * The fields are reused by the different kinds.
 */
@Suppress("UNCHECKED_CAST")
class ScheduleSliderLambda : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * 3 from the slider constructor, otherwise whatever the caller passes. invoke and
     * onSliderValue send 2 to the half-step branch and every value other than 0, 1 and 2 to the
     * drag branch.
     */
    private val kind: Int
    /**
     * Kind 3: the track width as a Number. Other kinds: the first argument to publishInterval.
     */
    private val deviceState: MutableState<Any?>
    /**
     * Kind 3: the thumb width. Other kinds: the state holding the ScheduleInterval whose index and
     * value change.
     */
    private val selectedInterval: MutableState<Any?>
    /**
     * Kind 3: the current offset, rewritten on each drag. Other kinds: the editing state, read
     * through ScheduleHelpers.isEditing and wrapped in a StateCallback.
     */
    private val isEditing: MutableState<Any?>
    /**
     * Kind 3: a pending offset, added once on the next drag and then reset to 0. Other kinds: the
     * state holding the device item.
     */
    private val deviceItem: MutableState<Any?>
    /**
     * Kind 3: the FloatArray of ticks. Other kinds: the MutableState wrapped in the StateAction
     * given to publishInterval, which kind 0 also passes to ScheduleItemContent.
     */
    private val extra: Any?
    private val toggleFlag: State<Any?>
    /**
     * Kind 3: the ClosedFloatingPointRange of the output value. Other kinds: the
     * MqttSharedViewModel.
     */
    private val model: Any?

    constructor(
        trackWidth: MutableState<Any?>,
        thumbWidth: MutableState<Any?>,
        offset: MutableState<Any?>,
        pendingOffset: MutableState<Any?>,
        ticks: FloatArray,
        onValueChange: MutableState<Any?>,
        valueRange: ClosedFloatingPointRange<Float>,
    ) : super(1) {
        kind = 3
        deviceState = trackWidth
        selectedInterval = thumbWidth
        isEditing = offset
        deviceItem = pendingOffset
        extra = ticks
        toggleFlag = onValueChange
        model = valueRange
    }

    constructor(
        deviceState: MutableState<Any?>,
        model: MqttSharedViewModel,
        selectedInterval: MutableState<Any?>,
        isEditing: MutableState<Any?>,
        deviceItem: MutableState<Any?>,
        extraState: MutableState<Any?>,
        toggleFlag: MutableState<Any?>,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.deviceState = deviceState
        this.model = model
        this.selectedInterval = selectedInterval
        this.isEditing = isEditing
        this.deviceItem = deviceItem
        this.extra = extraState
        this.toggleFlag = toggleFlag
    }

    fun onSliderValue(position: Float) {
        when (kind) {
            2 -> {
                // Keep the value on half steps.
                val steps = 2f
                // Truncates toward zero on half steps: 3.7 becomes 7.4, then 7, then 3.5; -1.3
                // becomes -2.6, then -2, then -1.0.
                ScheduleHelpers.intervalOf(selectedInterval).value = ((position * steps).toInt() / steps).toDouble()
                // The value is published only while editing, with StateAction code 16 and
                // StateCallback code 21.
                if (ScheduleHelpers.isEditing(isEditing)) {
                    val item = ScheduleHelpers.deviceItemOf(deviceItem)
                    val interval = selectedInterval.value as ScheduleInterval
                    ScheduleHelpers.publishInterval(
                        deviceState,
                        item,
                        interval,
                        model as MqttSharedViewModel,
                        StateAction(extra as MutableState<Any?>, 16),
                        StateCallback(isEditing, 21),
                    )
                }
                val flag = toggleFlag as MutableState<Any?>
                flag.value = !ScheduleHelpers.readFlag(flag)
            }

            else -> {
                val trackWidth = (deviceState.value as Number).toFloat()
                val thumbWidth = (selectedInterval.value as Number).toFloat()
                val half = 2f
                // With a track of 300 and a thumb of 20, maxPx is 290 and minPx is 10. A track
                // narrower than half the thumb gives maxPx 0, and then minPx 0 as well.
                val maxPx = max(trackWidth - thumbWidth / half, 0.0f)
                val minPx = min((selectedInterval.value as Number).toFloat() / half, maxPx)
                val moved = (isEditing.value as Number).toFloat() + position
                // Offset 100, pending 5 and delta 10 give 115, and clearing the pending value
                // keeps it from being added twice.
                isEditing.value = (deviceItem.value as Number).toFloat() + moved
                deviceItem.value = 0.0f
                val offset = (isEditing.value as Number).toFloat()
                val ticks = extra as FloatArray
                // Snap to the closest tick, if any.
                val nearest: Float?
                if (ticks.isEmpty()) {
                    nearest = null
                } else {
                    // Scans for the tick whose q3_2.C0 result over minPx and maxPx lies closest to
                    // the offset. The strict comparison keeps the earlier tick on a tie, and a
                    // single tick is taken without comparing.
                    var closest = ticks[0]
                    val lastIndex = ticks.size - 1
                    if (lastIndex == 0) {
                        nearest = closest
                    } else {
                        var closestDistance = abs(q3_2.C0(minPx, maxPx, closest) - offset)
                        for (i in 1..lastIndex) {
                            val tick = ticks[i]
                            val distance = abs(q3_2.C0(minPx, maxPx, tick) - offset)
                            if (closestDistance.compareTo(distance) > 0) {
                                closest = tick
                                closestDistance = distance
                            }
                        }
                        nearest = closest
                    }
                }
                val snapped = if (nearest != null) q3_2.C0(minPx, maxPx, nearest) else offset
                val onValueChange = toggleFlag.value as (Any?) -> Any?
                val range = model as ClosedFloatingPointRange<Float>
                val start = range.start
                val end = range.endInclusive
                val span = maxPx - minPx
                // The snapped position becomes a fraction of the span, or 0 when the span is 0. It
                // then goes through p4.f_2.x with 0 and 1 and q3_2.C0 with the range bounds before
                // reaching the function held in toggleFlag. Offset 150 in the example above gives
                // (150 - 10) / 280 = 0.5.
                onValueChange.invoke(
                    q3_2.C0(start, end, p4.f_2.x(if (span == 0.0f) 0.0f else (snapped - minPx) / span, 0.0f, 1.0f))
                )
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a LazyListScope. Every item shares one ScheduleItemContent and gets
                // its own index.
                val scope = p1 as LazyListScope
                val size = ScheduleHelpers.deviceItemOf(deviceState).scheduleList.size
                val viewModel = model as MqttSharedViewModel
                val content = ScheduleItemContent(
                    selectedInterval,
                    isEditing,
                    deviceItem,
                    extra as MutableState<Any?>,
                    toggleFlag as MutableState<Any?>,
                    deviceState,
                    viewModel,
                )
                scope.items(size) { index -> content.i(this, index, currentComposer, 0) }
            }

            1 -> {
                // Shifted by 24 and capped at 671, with no lower bound: 100 gives 124, and 660
                // gives 684, capped to 671.
                var index = (p1 as Number).toInt() + 24
                // Clamp to the last interval index.
                if (index > 671) {
                    index = 671
                }
                ScheduleHelpers.intervalOf(selectedInterval).index = index
                val editing = ScheduleHelpers.isEditing(isEditing)
                // Outside editing, the value is reloaded from thermostat.schedule at the new
                // index. While editing, the value is kept and published instead, with codes 15 and
                // 20.
                if (!editing) {
                    (selectedInterval.value as ScheduleInterval).value =
                        ScheduleHelpers.intervalAt(index, ScheduleHelpers.deviceItemOf(deviceItem).thermostat.schedule)
                }
                if (ScheduleHelpers.isEditing(isEditing)) {
                    val item = ScheduleHelpers.deviceItemOf(deviceItem)
                    val interval = selectedInterval.value as ScheduleInterval
                    ScheduleHelpers.publishInterval(
                        deviceState,
                        item,
                        interval,
                        model as MqttSharedViewModel,
                        StateAction(extra as MutableState<Any?>, 15),
                        StateCallback(isEditing, 20),
                    )
                }
                val flag = toggleFlag as MutableState<Any?>
                flag.value = !ScheduleHelpers.readFlag(flag)
            }

            // Both this path and the else path call onSliderValue, which branches on kind again.
            2 -> onSliderValue((p1 as Number).toFloat())

            else -> onSliderValue((p1 as Number).toFloat())
        }
    }
}
