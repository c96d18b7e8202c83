package gb

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.schedule.TemperatureSliderCard
import ro.cytavik.hma.data.model.DeviceNX1Item

/** A value between a "previous" and a "next" button (wide: the day stepper, which takes the whole row). */
@Composable
fun StepperField(text: String, wide: Boolean = false, onNext: () -> Unit, onPrevious: () -> Unit) {
    // wide is not read, so the row is only as wide as its content.
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { Text("<") }
        Text(text, style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onNext) { Text(">") }
    }
}

/** A button with an icon and a text (x_2.e, lowered). */
@Composable
fun IconActionButton(modifier: Modifier, enabled: Boolean, text: String, icon: Int, iconSize: Int, onClick: () -> Unit) =
    x_2.e(modifier, enabled, text, icon, iconSize, onClick, currentComposer, 0, 0)

/** The schedule's temperature slider (TemperatureSliderCard). */
@Composable
fun TemperatureSlider(modifier: Modifier, value: Float, onValueChange: (Float) -> Unit) =
    TemperatureSliderCard(modifier, value, onValueChange)

/**
 * The week of a thermostat's schedule as chart points: x is the slot index shifted back by 24
 * (the chart's scale), y the temperature from that slot on.
 */
fun toChartSeries(item: Any?): Pair<List<Float>, List<Double>> {
    // Sorting by index makes the points run left to right whatever the stored order. The cast
    // throws on anything but a DeviceNX1Item.
    val schedule = (item as DeviceNX1Item).thermostat.schedule.sortedBy { it.index }
    // For example, slot 30 with value 21.5 gives the point (6, 21.5), and slot 0 gives x -24.
    return Pair(schedule.map { it.index - 24f }, schedule.map { it.value })
}
