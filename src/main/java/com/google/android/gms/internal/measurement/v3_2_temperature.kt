// The dashboard's desired-temperature control that the holder v3_2 holds as l
// (app.device.dashboard.TemperatureControl), called in lowered form: a restart group whose scope recomposes through
// app.compose.screens.DeviceComposableLambda (its last case).
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.screens.DeviceComposableLambda
import app.device.dashboard.TemperatureControl
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import runtime.composeRestartable

fun v3_2.l(
    mode: Int, desiredTemperature: Float?, item: DeviceNX1Item, viewModel: MqttSharedViewModel, language: String,
    onChange: Function1<*, *>, composer: Composer, changed: Int,
) {
    // The restart lambda carries every argument and changed, so a recompose of this scope reruns
    // the control with the same values.
    composeRestartable(composer, -1228345521, DeviceComposableLambda(mode, desiredTemperature, item, viewModel, language, onChange, changed)) {
        // The cast is unchecked, so a callback that takes something other than Float fails only
        // when it is called.
        TemperatureControl(mode, desiredTemperature, item, viewModel, language, onChange as (Float) -> Unit)
    }
}

/** v3_2.l as the dashboard (app.device.actions.ThermostatDeviceContent) calls it in source form. */
@Composable
fun temperatureControl(
    mode: Int, desiredTemperature: Float?, item: DeviceNX1Item, viewModel: MqttSharedViewModel, language: String,
    onChange: (Float) -> Unit,
) = v3_2.l(mode, desiredTemperature, item, viewModel, language, onChange, currentComposer, 0)
