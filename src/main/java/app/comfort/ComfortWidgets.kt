package app.comfort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.compose.DecrementAction
import com.google.android.gms.internal.measurement.e
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import runtime.composeIn
import kotlin.math.roundToInt

// The comfort screen's slider and reset button, held by q3_2.

/** The comfort value's slider (comfortSlider), through its lowered form, whose restart lambda is LabeledSliderLambda. */
@Composable
fun q3_2.e(
    title: String, value: Float, deviceValue: Float, showInfo: Boolean, step: Float, max: Float, min: Float, info: String,
    infoEnabled: Boolean, onInfoDismiss: () -> Unit, onValueChange: (Float) -> Unit,
) = e(title, value, deviceValue, showInfo, step, max, min, info, infoEnabled, onInfoDismiss, onValueChange, currentComposer, 0, 0, 0)

/**
 * A comfort value's slider (title, the value, min..max in steps of step), with a step down and a step
 * up (DecrementAction variants 0 and 1). The thermostat's own value is shown beside it; onValueChange
 * gets each new value. The reset sets showInfo: the slider then takes the value again, and a finished
 * move clears it (onInfoDismiss).
 */
@Composable
internal fun comfortSlider(
    title: String,
    value: Float,
    deviceValue: Float,
    showInfo: Boolean,
    step: Float,
    max: Float,
    min: Float,
    info: String,
    infoEnabled: Boolean,
    onInfoDismiss: () -> Unit,
    onValueChange: (Float) -> Unit,
) {
    // Keyed on value and showInfo, so a new value from outside or a reset toggling showInfo
    // reseeds the position. Between those, a drag moves only this local position.
    val position = remember(value, showInfo) { mutableFloatStateOf(value) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f))
            // Rounds to one decimal, for example 21.46 becomes 214.6, then 215, then 21.5. The
            // thermostat's own value follows in parentheses.
            Text("${(position.floatValue * 10).roundToInt() / 10f} ($deviceValue)")
        }
        // Shown only when both flags are set, and tapping the text dismisses it.
        if (showInfo && infoEnabled) Text(info, Modifier.clickable(onClick = onInfoDismiss), style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The step down gets min as its bound, and the step up gets max, as variants 0 and 1.
            IconButton(onClick = DecrementAction(step, min, onValueChange, position, 0)) { Text("-") }
            // Drags snap to multiples of step counted from zero: with step 0.5, 21.3 gives 42.6,
            // then 43, then 21.5. steps counts the inner ticks: 5..30 with step 0.5 is 50
            // intervals, so 49 ticks. Only onValueChangeFinished reports the value, so a drag does
            // not send one value per frame.
            Slider(
                position.floatValue,
                { position.floatValue = (it / step).roundToInt() * step },
                Modifier.weight(1f).testTag("slider_$title"),
                valueRange = min..max,
                steps = ((max - min) / step).roundToInt() - 1,
                onValueChangeFinished = {
                    onValueChange((position.floatValue * 10).roundToInt() / 10f)
                    onInfoDismiss()
                },
            )
            // The step up, bounded by max, as variant 1 of the same action.
            IconButton(onClick = DecrementAction(step, max, onValueChange, position, 1)) { Text("+") }
        }
    }
}

/** The comfort reset: a button that puts the defaults back (onReset). */
@Composable
fun q3_2.m(onReset: () -> Unit) {
    // The test tag lets UI tests find the reset button.
    Button(onClick = onReset, modifier = Modifier.testTag("reset_comfort")) { Text(stringResource(R.string.reset_to_defaults)) }
}

/** The comfort reset in lowered form (a restart lambda replays it). */
@JvmName("mLowered")
fun q3_2.m(action: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composeIn(composer) { m(action) }
