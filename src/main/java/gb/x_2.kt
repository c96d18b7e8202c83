// Maps names of the holder gb.x_2 to the app's readable composables, one member at a time.
// Each takes the lowered form (composer and changed flags last) and composes the readable one in the
// composer's current group; the flags are the restart lambda's and are not needed by the readable form.
// s hosts the chart library's view instead (see there); i0 is the runtime's invalidApplier() and z0 stringResource(id).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package gb

import android.graphics.PointF
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.schedule.ChartContent
import app.schedule.ChartDataSetter
import app.schedule.IntervalRow
import app.schedule.SettingsItemContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import runtime.LoweredCalls
import runtime.composeRestartable

object x_2 {
    /**
     * The schedule chart: the chart library's line chart (w4.d_2) in an AndroidView, filled by ChartDataSetter with the
     * week's points (x the slot less 24, y the temperature) in the theme's primary colour, its view port up to x 647 (the
     * week's last slot), where taps stop; a tap gives onSelect the chart x under it. The selected value is not drawn.
     * Lowered: a restart group whose scope recomposes through ChartContent; the body always runs (no skipping).
     */
    @JvmStatic
    fun s(
        hours: List<Any?>, values: List<Any?>, selectedX: Float, selectedValue: Double, onSelect: Function1<Any?, Any?>,
        modifier: Modifier, composer: Composer, changed: Int, changed1: Int,
    ) {
        // The points pair the two lists index by index, so values must be at least as long as
        // hours. Doubles are narrowed to Float: hours [-24, 6] with values [20.0, 21.5] give (-24,
        // 20) and (6, 21.5).
        val entries = hours.indices.map { PointF((hours[it] as Number).toFloat(), (values[it] as Number).toFloat()) }
        // The key must stay fixed and unique. ChartContent repeats the call with the same
        // arguments when the scope is invalidated.
        composeRestartable(composer, -1302741856, ChartContent(hours, values, selectedX, selectedValue, onSelect, modifier, changed, changed1)) {
            // The setter is built again each time this group runs and is passed as AndroidView's
            // update. This reapplies the points, the primary colour and the 647 limit to the
            // existing chart, so a theme change recolours it.
            val update = ChartDataSetter(entries, MaterialTheme.colorScheme.primary.toArgb(), 647f, onSelect)
            // The factory makes the chart view once. The cast relies on ChartDataSetter being a
            // function of that view.
            AndroidView({ w4.d_2(it) }, modifier, update as (w4.d_2) -> Unit)
        }
    }

    /**
     * A button with an icon (at half the given size) and a text, as the schedule editor's two add-interval buttons.
     * Lowered: a restart group whose scope recomposes through SettingsItemContent; the body always runs.
     */
    @JvmStatic
    fun e(
        modifier: Modifier, enabled: Boolean, text: String, icon: Int, iconSize: Int, onClick: Function0<Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The key must stay fixed and unique. SettingsItemContent repeats the call with the same
        // arguments when the scope is invalidated.
        composeRestartable(composer, 1381307594, SettingsItemContent(modifier, enabled, text, icon, iconSize, onClick, changed, defaults)) {
            // The wrapper drops onClick's result, since Button takes a lambda returning Unit.
            Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
                // Halved in dp, so an iconSize of 48 gives a 24 dp icon.
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp / 2))
                Text(text)
            }
        }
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
        // The callbacks are wrapped because IntervalRow's callbacks return Unit while onSelect and
        // onEdit return Any?.
        val block: @Composable () -> Unit = { IntervalRow(interval, edited, language, { onSelect(it) }, { onEdit(it) }) }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /**
     * invalidApplier() always throws IllegalStateException.
     */
    @JvmStatic
    fun i0() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun z0(id: Int, composer: Composer): String = LoweredCalls.stringResource(id, composer)

    /** The schedule chart's points as the data set's own list, which the chart may change. */
    @JvmStatic
    fun b0(entries: List<Any?>): MutableList<Any?> = entries.toMutableList()
}
