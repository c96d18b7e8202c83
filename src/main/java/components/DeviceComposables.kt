package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.SliderCard
import kotlinx.coroutines.Job
import runtime.composeIn

/** The device card's composables, as its lowered code calls them. */
object DeviceComposables {
    /**
     * The card's desired-temperature control: the slider with its half-degree steps (2.5 to 28).
     * The shown value follows at once ([onTargetChange]); after the pause [onTemperature] publishes it
     * and [onMode] switches to the manual mode. Usable once the thermostat has [loaded]. The relay
     * shows in the card's tint; [onSwitch] (the night-temperature switch) has no control here.
     */
    @Composable
    fun ThermostatControls(
        modifier: Modifier,
        target: Float,
        relay: Boolean,
        mode: Int,
        loaded: Boolean,
        onTargetChange: (Float) -> Unit,
        onTemperature: (Float) -> Unit,
        onMode: (Float) -> Unit,
        onSwitch: (Any?) -> Unit,
    ) {
        // Remembered, so the same holder survives recomposition. It starts out as null.
        val jobState: MutableState<Job?> = remember { mutableStateOf(null) }
        // The control spans the full width at a fixed height of 60 dp.
        Column(modifier.fillMaxWidth().height(60.dp)) {
            // onTargetChange fills two slots. SliderCard's result is invoked at once on this
            // Column's scope.
            SliderCard(target, onTargetChange, jobState, mode, onTargetChange, onTemperature, onMode, true, loaded, 0)(this)
        }
    }

    /** ThermostatControls called from lowered code. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ThermostatControls(
        modifier: Modifier, target: Float, relay: Boolean, mode: Int, loaded: Boolean, onTargetChange: Function1<*, *>,
        onTemperature: Function1<*, *>, onMode: Function1<*, *>, onSwitch: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The casts are unchecked, so a callback of another type fails only when it is called.
        composeIn(composer) {
            ThermostatControls(
                modifier, target, relay, mode, loaded, onTargetChange as (Float) -> Unit, onTemperature as (Float) -> Unit,
                onMode as (Float) -> Unit, onSwitch as (Any?) -> Unit,
            )
        }
    }
}
