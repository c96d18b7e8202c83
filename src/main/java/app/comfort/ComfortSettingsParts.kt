package app.comfort

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import java.util.WeakHashMap

/** The comfort values being edited. */
fun readComfortSettings(state: MutableState<ComfortSettingsItem>): ComfortSettingsItem = state.value

/** The pending save of each settings screen's comfort values, by its setup state. */
private val pendingSaves = WeakHashMap<MutableState<*>, Job>()

/**
 * Saves the comfort values after the pause (saveComfortSettingsCoroutine): each change starts the
 * pause again, and when it ends every value that differs from the thermostat's goes to onChanged
 * with its topic.
 */
fun applyComfortSettings(setupState: MutableState<*>, settings: ComfortSettingsItem, onChanged: (Float?, String) -> Unit) {
    // The lock is needed because WeakHashMap is not thread-safe. The weak keys drop an entry once
    // its setup state is no longer referenced, so a closed screen's setup state is not kept alive
    // here.
    synchronized(pendingSaves) {
        // The previous pending save is cancelled before the new one is stored. This keeps at most
        // one pending save per setup state, so each change starts the pause again.
        pendingSaves[setupState]?.cancel()
        // A new scope per save, on the main thread. The job is cancelled only by the next change
        // to the same setup state, not when the screen leaves.
        pendingSaves[setupState] = CoroutineScope(Dispatchers.Main).launch { saveComfortSettingsCoroutine(settings, onChanged) }
    }
}

/** Publishes one changed comfort value to the thermostat; a delivered publish shows the snackbar. */
internal fun publisher(model: MqttSharedViewModel, item: DeviceNX1Item, published: MutableState<Boolean>): (Float?, String) -> Unit =
    { value, topic -> value?.let { model.publish(topic, item.receiverId, item.thermostatId, it) { published.value = true } } }

/** Hysteresis and deviation (ComfortTemperatureSettings). */
@Suppress("UNCHECKED_CAST")
@Composable
fun AdvancedComfortSettings(
    showHysteresis: MutableState<Boolean>,
    showDeviation: MutableState<Boolean>,
    comfortSettings: MutableState<ComfortSettingsItem>,
    setupState: MutableState<ComfortSettingsItem?>,
    model: MqttSharedViewModel,
    showSnackbar: MutableState<Boolean>,
) = ComfortTemperatureSettings(
    showHysteresis, showDeviation, comfortSettings, setupState as MutableState<Boolean>, model, showSnackbar,
)

/** The reset of the comfort values to the thermostat's defaults (ComfortDefaultsContent). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ResetComfortSettings(
    model: MqttSharedViewModel,
    comfortSettings: MutableState<ComfortSettingsItem>,
    showAway: MutableState<Boolean>,
    showDay: MutableState<Boolean>,
    showNight: MutableState<Boolean>,
    showDeviation: MutableState<Boolean>,
    showHysteresis: MutableState<Boolean>,
    showSnackbar: MutableState<Boolean>,
    item: DeviceNX1Item,
) = ComfortDefaultsContent(
    model, comfortSettings, showAway as MutableState<Any?>, showDay as MutableState<Any?>, showNight as MutableState<Any?>,
    showDeviation as MutableState<Any?>, showHysteresis as MutableState<Any?>, showSnackbar as MutableState<Any?>, item,
)

/** The snackbar's button: closes it. */
@Composable
fun ComfortSnackbarAction(comfortSettings: MutableState<ComfortSettingsItem>, showSnackbar: MutableState<Boolean>) {
    TextButton(onClick = { showSnackbar.value = false }) { Text(stringResource(R.string.ok)) }
}

/** The snackbar's text: the comfort values went to the thermostat. */
@Composable
fun ComfortSnackbarMessage() {
    Text(stringResource(R.string.comfort_settings_saved))
}
