/*
 * Runs the no-argument actions of the schedule screen, and kind picks the action. Kinds 0 and 1
 * move the selected ScheduleInterval 96 index slots forward or back, wrapping between the first
 * and last 96. Then they copy the index into sliderValue, publish the interval only while editing
 * and invert the state held in target. Kind 2 sets its six states to true and logs a
 * reset_to_factory event. The first constructor always gives kind 2 with a DeviceNX1Item in
 * target; the second takes kind from the caller and puts a MutableState in target.
 */
package app.schedule

import actions.StateAction
import app.analytics.AnalyticsHelper
import android.os.Bundle
import androidx.compose.runtime.MutableState
import callbacks.StateCallback
import com.google.firebase.analytics.FirebaseAnalytics
import helpers.ScheduleHelpers
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * Shared no-argument callback of the schedule screen. Kind 0 moves the selected interval one day forward,
 * kind 1 one day back, and kind 2 starts a factory reset of the device. The fields are reused by the kinds.
 */
@Suppress("UNCHECKED_CAST")
class ScheduleStepLambda : Lambda<Unit>, Function0<Unit> {
    /**
     * step treats every value other than 0 and 1 as the reset branch, which casts target to
     * DeviceNX1Item.
     */
    private val kind: Int
    /**
     * The first argument to publishInterval for kinds 0 and 1; kind 2 sets it to true.
     */
    private val resetFlags: MutableState<Any?>
    /**
     * Kinds 0 and 1 read it as a ScheduleInterval, while kind 2 writes true into it.
     */
    private val selectedInterval: MutableState<Any?>
    private val isEditing: MutableState<Any?>
    private val deviceItem2: MutableState<Any?>
    /**
     * Gets the interval index as a Float after each move.
     */
    private val sliderValue: MutableState<Any?>
    /**
     * Wrapped in the StateAction given to publishInterval: code 9 when moving forward, 10 when
     * moving back.
     */
    private val resetFlag: MutableState<Any?>
    /**
     * A DeviceNX1Item for kind 2, and for kinds 0 and 1 a MutableState inverted after each move.
     */
    private val target: Any?
    private val model: MqttSharedViewModel

    constructor(
        resetFlags: MutableState<Any?>,
        selectedInterval: MutableState<Any?>,
        isEditing: MutableState<Any?>,
        deviceItem2: MutableState<Any?>,
        sliderValue: MutableState<Any?>,
        resetFlag: MutableState<Any?>,
        item: DeviceNX1Item,
        model: MqttSharedViewModel,
    ) : super(0) {
        this.kind = 2
        this.resetFlags = resetFlags
        this.selectedInterval = selectedInterval
        this.isEditing = isEditing
        this.deviceItem2 = deviceItem2
        this.sliderValue = sliderValue
        this.resetFlag = resetFlag
        this.target = item
        this.model = model
    }

    constructor(
        resetFlags: MutableState<Any?>,
        model: MqttSharedViewModel,
        selectedInterval: MutableState<Any?>,
        isEditing: MutableState<Any?>,
        deviceItem2: MutableState<Any?>,
        sliderValue: MutableState<Any?>,
        resetFlag: MutableState<Any?>,
        toggleFlag: MutableState<Any?>,
        kind: Int,
    ) : super(0) {
        this.kind = kind
        this.resetFlags = resetFlags
        this.model = model
        this.selectedInterval = selectedInterval
        this.isEditing = isEditing
        this.deviceItem2 = deviceItem2
        this.sliderValue = sliderValue
        this.resetFlag = resetFlag
        this.target = toggleFlag
    }

    override fun invoke() {
        step()
    }

    fun step() {
        when (kind) {
            0 -> {
                // One day is 96 slots; from the last day wrap around to the first.
                if (ScheduleHelpers.intervalOf(selectedInterval).index >= 576) {
                    (selectedInterval.value as ScheduleInterval).index =
                        (selectedInterval.value as ScheduleInterval).index + 95 - 671
                    // The value is reloaded from thermostat.schedule only outside editing; while
                    // editing, the current value moves with the interval.
                    if (!ScheduleHelpers.isEditing(isEditing)) {
                        val value = selectedInterval.value as ScheduleInterval
                        val schedule = ScheduleHelpers.deviceItemOf(deviceItem2).thermostat.schedule
                        value.value = ScheduleHelpers.intervalAt((selectedInterval.value as ScheduleInterval).index, schedule)
                    }
                } else {
                    val value = selectedInterval.value as ScheduleInterval
                    // Example: 100 becomes 196.
                    value.index = value.index + 96
                    if (!ScheduleHelpers.isEditing(isEditing)) {
                        val value1 = selectedInterval.value as ScheduleInterval
                        val schedule = ScheduleHelpers.deviceItemOf(deviceItem2).thermostat.schedule
                        value1.value = ScheduleHelpers.intervalAt((selectedInterval.value as ScheduleInterval).index, schedule)
                    }
                }
                sliderValue.value = (selectedInterval.value as ScheduleInterval).index.toFloat()
                // Published only while editing, with StateAction code 9 and StateCallback code 14.
                if (ScheduleHelpers.isEditing(isEditing)) {
                    val item = ScheduleHelpers.deviceItemOf(deviceItem2)
                    val interval = selectedInterval.value as ScheduleInterval
                    ScheduleHelpers.publishInterval(
                        resetFlags,
                        item,
                        interval,
                        model,
                        StateAction(resetFlag, 9),
                        StateCallback(isEditing, 14),
                    )
                }
                val flag = target as MutableState<Any?>
                // The state is inverted on every move, whether editing or not.
                flag.value = !ScheduleHelpers.readFlag(flag)
                return
            }

            1 -> {
                // One day is 96 slots; from the first day wrap around to the last.
                if (ScheduleHelpers.intervalOf(selectedInterval).index <= 95) {
                    (selectedInterval.value as ScheduleInterval).index =
                        (selectedInterval.value as ScheduleInterval).index - 95 + 671
                    if (!ScheduleHelpers.isEditing(isEditing)) {
                        val value = selectedInterval.value as ScheduleInterval
                        val schedule = ScheduleHelpers.deviceItemOf(deviceItem2).thermostat.schedule
                        value.value = ScheduleHelpers.intervalAt((selectedInterval.value as ScheduleInterval).index, schedule)
                    }
                } else {
                    val value2 = selectedInterval.value as ScheduleInterval
                    // Example: 196 becomes 100.
                    value2.index = value2.index - 96
                    if (!ScheduleHelpers.isEditing(isEditing)) {
                        val value1 = selectedInterval.value as ScheduleInterval
                        val schedule = ScheduleHelpers.deviceItemOf(deviceItem2).thermostat.schedule
                        value1.value = ScheduleHelpers.intervalAt((selectedInterval.value as ScheduleInterval).index, schedule)
                    }
                }
                sliderValue.value = (selectedInterval.value as ScheduleInterval).index.toFloat()
                // The same publish step as the forward move, with codes 10 and 15.
                if (ScheduleHelpers.isEditing(isEditing)) {
                    val item = ScheduleHelpers.deviceItemOf(deviceItem2)
                    val interval = selectedInterval.value as ScheduleInterval
                    ScheduleHelpers.publishInterval(
                        resetFlags,
                        item,
                        interval,
                        model,
                        StateAction(resetFlag, 10),
                        StateCallback(isEditing, 15),
                    )
                }
                val flag = target as MutableState<Any?>
                flag.value = !ScheduleHelpers.readFlag(flag)
                return
            }

            else -> {
                val flag = true
                // The same true value goes into all six states, whatever they held before.
                resetFlags.value = flag
                selectedInterval.value = flag
                isEditing.value = flag
                deviceItem2.value = flag
                sliderValue.value = flag
                resetFlag.value = flag
                // device_id is the thermostatId of the DeviceNX1Item in target, and user_id comes
                // from model.getUserId, which is also set on the analytics instance before the
                // event is logged.
                val deviceId = (target as DeviceNX1Item).thermostatId.toString()
                val userId = model.getUserId().toString()
                FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userId)
                val bundle = Bundle()
                bundle.putString("user_id", userId)
                bundle.putString("device_id", deviceId)
                FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("reset_to_factory", bundle)
            }
        }
    }
}
