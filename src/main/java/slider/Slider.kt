package slider

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.modeSwitchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The desired-temperature slider, 2.5 to 28 degrees; usable when both flags are set. */
@Composable
fun sliderBar(value: Float, onValueChange: (Float) -> Unit, sliderEnabled: Boolean, enabled: Boolean) {
    // The value is clamped to the slider's range, so a reading of 30 shows at the 28 end and 1 at
    // the 2.5 end. No steps are set, so values between are continuous.
    Slider(
        value = value.coerceIn(2.5f, 28f),
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp),
        enabled = sliderEnabled && enabled,
        valueRange = 2.5f..28f,
    )
}

/** The minus and plus buttons either side of the slider. */
@Composable
fun stepButtons(onIncrease: () -> Unit, onDecrease: () -> Unit, value: Float, enabled: Boolean) {
    Row(Modifier.fillMaxWidth()) {
        OutlinedButton(onClick = onDecrease, enabled = enabled) { Text("\u2212") }
        // The weighted spacer takes all free width, pushing minus to the start and plus to the
        // end.
        Spacer(Modifier.weight(1f))
        OutlinedButton(onClick = onIncrease, enabled = enabled) { Text("+") }
    }
}

/**
 * Starts the delayed save of a new desired temperature [value]: [onUpdate] gets it at once; after
 * the 2.5 s pause (the job is cancelled when the user changes the value again) [onSave] gets it
 * and, unless the current mode [index] is manual, [onResult] gets the manual mode.
 */
fun calculateSnappedValue(
    value: Float,
    index: Int,
    onUpdate: (Float) -> Unit,
    onSave: (Float) -> Unit,
    onResult: (Float) -> Unit,
): Job = CoroutineScope(Dispatchers.Main).launch {
    // onUpdate runs before the pause so the new value shows at once. The scope is new and bound to
    // nothing, so only cancelling the returned Job stops the save.
    onUpdate(value)
    // The mode chosen arrives as a number and reaches onResult as a Float.
    modeSwitchCoroutine({}, onSave, value, index) { mode -> onResult(mode.toFloat()) }
}
