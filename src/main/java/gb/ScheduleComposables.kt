package gb

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.schedule.TemperatureSliderCard
import ro.cytavik.hma.data.model.DeviceNX1Item

/** A value between a "previous" and a "next" button (wide: the day stepper, which takes the whole row). */
@Composable
fun StepperField(text: String, wide: Boolean = false, onNext: () -> Unit, onPrevious: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { Text("<") }
        Text(text, style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onNext) { Text(">") }
    }
}

/** A button with an icon and a text. */
@Composable
fun IconActionButton(modifier: Modifier, enabled: Boolean, text: String, icon: Int, iconSize: Int, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp / 2))
        Text(text)
    }
}

/** The schedule's temperature slider (TemperatureSliderCard). */
@Composable
fun TemperatureSlider(modifier: Modifier, value: Float, onValueChange: (Float) -> Unit) =
    TemperatureSliderCard(modifier, value, onValueChange)

/**
 * The week of a thermostat's schedule as chart points: x is the slot index shifted back by 24
 * (the chart's scale), y the temperature from that slot on.
 */
fun toChartSeries(item: Any?): Pair<List<Float>, List<Double>> {
    val schedule = (item as DeviceNX1Item).thermostat.schedule.sortedBy { it.index }
    return Pair(schedule.map { it.index - 24f }, schedule.map { it.value })
}

/**
 * The week's temperatures as a step line (x from -24 to 647, y 2.5 to 28), with the selected
 * point marked; a tap selects the slot under it (onSelect gets the chart x).
 */
@Composable
fun ScheduleChart(
    hours: List<Float>,
    values: List<Double>,
    selectedX: Float,
    selectedValue: Double,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
) {
    val minX = -24f
    val maxX = 647f
    val lineColor = MaterialTheme.colorScheme.primary
    Canvas(modifier.pointerInput(onSelect) {
        detectTapGestures { offset -> onSelect((minX + offset.x / size.width * (maxX - minX)).toInt()) }
    }) {
        fun xOf(x: Float) = (x - minX) / (maxX - minX) * size.width
        fun yOf(v: Double) = size.height - ((v.toFloat() - 2.5f) / 25.5f * size.height)
        for (i in hours.indices) {
            val end = if (i + 1 < hours.size) hours[i + 1] else maxX
            drawLine(lineColor, Offset(xOf(hours[i]), yOf(values[i])), Offset(xOf(end), yOf(values[i])), 3.dp.toPx())
        }
        drawCircle(Color.Red, 5.dp.toPx(), Offset(xOf(selectedX), yOf(selectedValue)))
    }
}
