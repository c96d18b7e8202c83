/*
 * Shows two controls, one for hysteresis and one for deviation, each bound to comfortSettings and
 * to a remembered SetFlagAction. When either value changes, the new value is written into the
 * settings, and applyComfortSettings receives showAdvancedSettings and comfortSettings.value. Its
 * callback publishes each non-null resource to the reported endpoint for the device's receiver and
 * thermostat. Each publish is passed a lambda that sets hasChanged to true.
 */
package app.comfort

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.ui.MqttSharedViewModel

@Composable
fun ComfortTemperatureSettings(
    isLoading: MutableState<Boolean>,
    showDefaultPanel: MutableState<Boolean>,
    comfortSettings: MutableState<ComfortSettingsItem>,
    showAdvancedSettings: MutableState<Boolean>,
    model: MqttSharedViewModel,
    hasChanged: MutableState<Boolean>
) {
    // Hysteresis slider
    q3_2.e(
        stringResource(R.string.hysteresis),
        readComfortSettings(comfortSettings).hysteresis ?: 0.1f,
        comfortSettings.value.deviceNX1Item.hysteresis ?: 0.1f,
        isLoading.value,
        0.1f,
        5f,
        0.1f,
        stringResource(R.string.hysteresis_info),
        true,
        remember(isLoading) {
            // Because remember is keyed on isLoading, the same SetFlagAction is reused across
            // recompositions until a different state object is passed in.
            SetFlagAction(
                isLoading,
                12
            )
        },
        { value ->
            readComfortSettings(comfortSettings).hysteresis = value
            // The order matters here: the field is assigned first, so the settings that
            // applyComfortSettings reads already hold the new hysteresis.
            applyComfortSettings(showAdvancedSettings, comfortSettings.value) { resource, endpoint ->
                resource?.let {
                    // The ?.let skips null resources, so an endpoint paired with null publishes
                    // nothing. The receiverId is taken through readComfortSettings, while the
                    // thermostatId comes from comfortSettings.value.
                    model.publish(endpoint, readComfortSettings(comfortSettings).deviceNX1Item.receiverId,
                        comfortSettings.value.deviceNX1Item.thermostatId, it) { hasChanged.value = true }
                }
            }
        }
    )

    // Deviation slider
    q3_2.e(
        stringResource(R.string.deviation),
        comfortSettings.value.deviation ?: 0f,
        comfortSettings.value.deviceNX1Item.deviation ?: 0f,
        showDefaultPanel.value,
        0.1f,
        5f,
        -5f,
        stringResource(R.string.deviation_info),
        true,
        remember(showDefaultPanel) {
            // This follows the same pattern as the hysteresis control, but it is keyed on
            // showDefaultPanel with code 13 instead of isLoading with code 12.
            SetFlagAction(
                showDefaultPanel,
                13
            )
        },
        { value ->
            readComfortSettings(comfortSettings).deviation = value
            // This path matches the hysteresis handler, except that it writes deviation before
            // calling applyComfortSettings.
            applyComfortSettings(showAdvancedSettings, comfortSettings.value) {resource, endpoint ->
                resource?.let {
                    model.publish(endpoint, readComfortSettings(comfortSettings).deviceNX1Item.receiverId,
                        comfortSettings.value.deviceNX1Item.thermostatId, it) { hasChanged.value = true }
                }
            }
        }
    )
}
