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
    val rows = listOf(
        Triple(R.string.day_temperature, settings.dayTemperature, item.dayTemperature) to showDay,
        Triple(R.string.night_temperature, settings.nightTemperature, item.nightTemperature) to showNight,
        Triple(R.string.away_temperature, settings.awayTemperature, item.awayTemperature) to showAway,
    )
    rows.forEachIndexed { row, (values, shown) ->
        q3_2.e(
            stringResource(values.first), values.second ?: 2.5f, values.third ?: 2.5f, shown.value,
            0.5f, 28f, 2.5f, "", false, SetFlagAction(shown, row),
        ) { value ->
            when (row) {
                0 -> settings.dayTemperature = value
                1 -> settings.nightTemperature = value
                else -> settings.awayTemperature = value
            }
            applyComfortSettings(setupState, settings, publisher(model, item, showSnackbar))
        }
    }
}

