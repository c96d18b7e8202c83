package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.ModeSelectAction
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.Mode

/**
 * The dashboard's mode bar: schedule, manual, away, day and night, the selected one marked. A tap
 * (ModeSelectAction, its kind the chip's place) selects the mode on the screen ([onSelect]) and in the
 * bar, and publishes it ([onModeSelected] with the mode's number); usable once the thermostat has
 * loaded. [onToggle] takes the manual-heating switch.
 */
@Composable
fun ThermostatModeBar(
    selectedMode: Int,
    enabled: Boolean,
    onModeSelected: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    onSelect: (Int) -> Unit,
) {
    // mapOf keeps insertion order, so the chips appear in this order and each chip's index below
    // is fixed: schedule 0 to night 4.
    val labels = mapOf(
        Mode.SCHEDULE to R.string.mode_schedule,
        Mode.MANUAL to R.string.mode_manual,
        Mode.AWAY to R.string.mode_away,
        Mode.DAY to R.string.mode_day,
        Mode.NIGHT to R.string.mode_night,
    )
    // The bar's pick, following the screen's mode.
    val picked = remember(selectedMode) { mutableStateOf(selectedMode) }
    // The 5 dp row padding plus 2 dp on each chip spaces the chips evenly.
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp)) {
        // kind is the chip's index and goes to ModeSelectAction. A chip is marked when picked
        // equals its mode's value.
        labels.entries.forEachIndexed { kind, (mode, label) ->
            FilterChip(
                selected = picked.value == mode.value,
                onClick = ModeSelectAction(onSelect, picked, onModeSelected, {}, kind),
                label = { Text(stringResource(label)) },
                modifier = Modifier.padding(horizontal = 2.dp),
                enabled = enabled,
            )
        }
    }
}
