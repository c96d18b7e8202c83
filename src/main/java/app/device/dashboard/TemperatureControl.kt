package app.device.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.device.actions.ScheduleIntervalCard
import app.ui.compose.FreezingBannerCard
import app.ui.compose.SliderCard
import kotlinx.coroutines.Job
import lambdas.DeviceControlLambda
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.Mode
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * The dashboard's desired-temperature control: slider and half-degree steps (2.5 to 28). The shown
 * value follows at once ([onChange]); after the pause the value is published as ManualTemperature
 * and, when [mode] is not manual, the manual mode is published. Usable once the thermostat has
 * loaded. At the lowest setting (2.5) the freezing-risk banner shows instead of the slider. In
 * schedule mode the schedule's card (ScheduleIntervalCard) shows the temperature set and until when
 * (the next interval of the week, with its day in [language] when not today).
 */
@Composable
fun TemperatureControl(
    mode: Int,
    desiredTemperature: Float?,
    item: DeviceNX1Item,
    viewModel: MqttSharedViewModel,
    language: String,
    onChange: (Float) -> Unit,
) {
    // Remembered, so the job of the pending publish survives recompositions.
    val jobState: MutableState<Job?> = remember { mutableStateOf(null) }
    // Rebuilt only when item or viewModel changes; kind 4 saves the temperature and kind 5
    // publishes the mode.
    val onSave = remember(item, viewModel) { DeviceControlLambda(viewModel, item, 4) }
    val onMode = remember(item, viewModel) { DeviceControlLambda(viewModel, item, 5) }
    Column(Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 10.dp)) {
        if (mode == Mode.SCHEDULE.value) {
            val now = ScheduleInterval()
            val schedule = item.scheduleList.sortedBy { it.index }
            // The first interval after now by index, wrapping to the week's first when none comes
            // later. With an empty schedule it is null.
            val next = schedule.firstOrNull { it.index > now.index } ?: schedule.firstOrNull()
            with(ScheduleIntervalCard(R.drawable.freezing_banner_background, mode, item, next, now.day, language)) { RenderCard() }
        } else if (desiredTemperature == 2.5f) {
            // At the lowest setting the freezing-risk banner stands in the slider's place; its "+"
            // is the slider's step up.
            val onBannerChange: (Any?) -> Unit = { onChange(it as Float) }
            // The banner takes an untyped state; the cast hands it the same job holder the slider
            // uses.
            @Suppress("UNCHECKED_CAST")
            FreezingBannerCard(item.thermostatLoaded, onBannerChange, jobState as MutableState<Any?>, mode, onBannerChange, onSave, onMode)
        } else {
            // A null temperature shows as 2.5, the lowest setting.
            SliderCard(
                desiredTemperature ?: 2.5f, onChange, jobState, mode, onChange, onSave, onMode,
                true, item.thermostatLoaded, 0,
            )(this)
        }
    }
}
