// Maps obfuscated names of the merged holder gb.x_2 to the app's readable composables, one member at a time.
// Each takes the lowered form (composer and changed flags last) and composes the readable one in the
// composer's current group; the flags are the restart lambda's and are not needed by the readable form.
// i0 is the runtime's invalidApplier() and z0 stringResource(id).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package gb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.schedule.IntervalRow
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import runtime.LoweredCalls

object x_2 {
    /** The schedule chart (ScheduleChart): points, the selected point and the tap callback. */
    @JvmStatic
    fun s(
        hours: List<Any?>, values: List<Any?>, selectedX: Float, selectedValue: Double, onSelect: Function1<Any?, Any?>,
        modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block: @Composable () -> Unit = {
            ScheduleChart(hours as List<Float>, values as List<Double>, selectedX, selectedValue, { onSelect(it) }, modifier)
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** A button with an icon and a text (IconActionButton), as the schedule editor's two add-interval buttons. */
    @JvmStatic
    fun e(
        modifier: Modifier, enabled: Boolean, text: String, icon: Int, iconSize: Int, onClick: Function0<Any?>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val block: @Composable () -> Unit = { IconActionButton(modifier, enabled, text, icon, iconSize) { onClick() } }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /** The value of the schedule screen's device state (its DeviceNX1Item). */
    @JvmStatic
    fun E(state: MutableState<*>): DeviceNX1Item = state.value as DeviceNX1Item

    /** The value of a state, read so that the caller follows it. */
    @JvmStatic
    fun H(state: MutableState<*>): Any? = state.value

    /** The value of the schedule screen's edited-interval state. */
    @JvmStatic
    fun I(state: MutableState<*>): ScheduleInterval? = state.value as ScheduleInterval?

    /**
     * One row of the schedule list (IntervalRow): the interval, the one being edited, the language of the day names,
     * whether the delete question shows (the row does not change with it) and the select and edit callbacks.
     */
    @JvmStatic
    fun x(
        interval: ScheduleInterval, edited: ScheduleInterval?, language: String, @Suppress("UNUSED_PARAMETER") deleteShown: Boolean,
        onSelect: Function1<Any?, Any?>, onEdit: Function1<Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val block: @Composable () -> Unit = { IntervalRow(interval, edited, language, { onSelect(it) }, { onEdit(it) }) }
        (block as ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun i0() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun z0(id: Int, composer: Composer): String = LoweredCalls.stringResource(id, composer)

    /** The schedule chart's points as the data set's own list, which the chart may change. */
    @JvmStatic
    fun b0(entries: List<Any?>): MutableList<Any?> = entries.toMutableList()
}
