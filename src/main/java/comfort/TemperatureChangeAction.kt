package comfort

import androidx.compose.runtime.MutableState
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * A comfort temperature changed: kind 0 the day, 1 the night, 2 the away temperature of the edited
 * settings; the new value is kept in temperatureState and the confirm is asked for.
 */
class TemperatureChangeAction(
    private val temperatureState: MutableState<*>,
    private val settings: MutableState<ComfortSettingsItem>,
    private val mqttViewModel: MqttSharedViewModel,
    private val confirmState: MutableState<*>,
    private val kind: Int,
) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Float) {
        // The settings are replaced by a copy, so the state gets a new value. Any kind past 1 sets
        // the away temperature.
        settings.value = when (kind) {
            0 -> settings.value.copy(dayTemperature = value)
            1 -> settings.value.copy(nightTemperature = value)
            else -> settings.value.copy(awayTemperature = value)
        }
        (temperatureState as MutableState<Float?>).value = value
        (confirmState as MutableState<Boolean>).value = true
    }
}
