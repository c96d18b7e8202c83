// The composables held by app.utils.ByteUtils, called in lowered form.
package app.utils

import androidx.compose.runtime.Composer
import runtime.composeIn
import slider.sliderBar

/** The desired-temperature slider (slider.sliderBar), as SpacerLambda calls it. */
fun ByteUtils.spacer(value: Float, onValueChange: (Float) -> Unit, sliderEnabled: Boolean, enabled: Boolean, composer: Composer, changed: Int) =
    composeIn(composer) { sliderBar(value, onValueChange, sliderEnabled, enabled) }

/** DpSize(width.dp, height.dp). */
fun ByteUtils.offset(width: Float, height: Float) = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))

/** The thermostat's mode chips (components.ThermostatModeBar). */
fun ByteUtils.modeSelector(
    selectedMode: Int, enabled: Boolean, onModeSelected: (Int) -> Unit, onToggle: (Int) -> Unit, onSelect: (Int) -> Unit, composer: Composer,
    changed: Int,
) = composeIn(composer) {
    // The two Int callbacks are handed over as (Any?) -> Unit. They still expect an Int, so any
    // other value passed in fails when they are called.
    @Suppress("UNCHECKED_CAST")
    components.ThermostatModeBar(selectedMode, enabled, onModeSelected as (Any?) -> Unit, onToggle as (Any?) -> Unit, onSelect)
}
