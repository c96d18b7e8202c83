package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.Mode

/**
 * The dashboard's mode bar: schedule, manual, away, day and night, the selected one marked. A tap
 * selects the mode on the screen ([onSelect]) and publishes it ([onModeSelected] with the mode's
 * number); usable once the thermostat has loaded. [onToggle] takes the manual-heating switch.
 */
@Composable
fun ThermostatModeBar(
    selectedMode: Int,
    enabled: Boolean,
    onModeSelected: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    onSelect: (Int) -> Unit,
) {
    val labels = mapOf(
        Mode.SCHEDULE to R.string.mode_schedule,
        Mode.MANUAL to R.string.mode_manual,
        Mode.AWAY to R.string.mode_away,
        Mode.DAY to R.string.mode_day,
        Mode.NIGHT to R.string.mode_night,
    )
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp)) {
        for ((mode, label) in labels) {
            FilterChip(
                selected = selectedMode == mode.value,
                onClick = {
                    onSelect(mode.value)
                    onModeSelected(mode.value)
                },
                label = { Text(stringResource(label)) },
                modifier = Modifier.padding(horizontal = 2.dp),
                enabled = enabled,
            )
        }
    }
}
