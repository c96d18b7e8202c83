/*
 * Shows the three comfort temperatures of the edited settings beside the values the thermostat
 * reports, one row per temperature, each row with its own show flag. Every edit writes the
 * matching field of the settings and at once passes them to applyComfortSettings, together with a
 * publisher built from the model, the device item and the snackbar flag.
 */
package comfort

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.comfort.SetFlagAction
import app.comfort.applyComfortSettings
import app.comfort.e
import app.comfort.publisher
import app.comfort.readComfortSettings
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.ui.MqttSharedViewModel

/** The day, night and away temperatures (2.5 to 28 in half degrees). */
@Composable
fun ComfortModeValues(
    showDay: MutableState<Boolean>,
    showNight: MutableState<Boolean>,
    showAway: MutableState<Boolean>,
    comfortSettings: MutableState<ComfortSettingsItem>,
    setupState: MutableState<ComfortSettingsItem?>,
    showSnackbar: MutableState<Boolean>,
    model: MqttSharedViewModel,
) {
    val settings = readComfortSettings(comfortSettings)
    val item = settings.deviceNX1Item
    // The thermostat's values (beside each one) follow what it reports: each applied device message
    // sets loadingState, read and cleared here as the list and the dashboard do.
    if (model.loadingState.value) model.loadingState.value = false
    // Each triple holds the label, the edited value and the thermostat's reported value. The order
    // of the rows sets the index that the callback below switches on.
    val rows = listOf(
        Triple(R.string.day_temperature, settings.dayTemperature, item.thermostat.dayTemperature) to showDay,
        Triple(R.string.night_temperature, settings.nightTemperature, item.thermostat.nightTemperature) to showNight,
        Triple(R.string.away_temperature, settings.awayTemperature, item.thermostat.awayTemperature) to showAway,
    )
    // If an edited temperature is null, its row starts at 2.5.
    rows.forEachIndexed { row, (values, shown) ->
        q3_2.e(
            stringResource(values.first), values.second ?: 2.5f, values.third, shown.value,
            0.5f, 28f, 2.5f, "", false, SetFlagAction(shown, row),
        ) { value ->
            when (row) {
                // Index 0 writes the day temperature, 1 the night temperature and any other index
                // the away temperature, matching the order of the list above.
                0 -> settings.dayTemperature = value
                1 -> settings.nightTemperature = value
                else -> settings.awayTemperature = value
            }
            applyComfortSettings(setupState, settings, publisher(model, item, showSnackbar))
        }
    }
}

