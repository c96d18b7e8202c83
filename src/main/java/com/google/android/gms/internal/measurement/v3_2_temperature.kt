// The dashboard's desired-temperature control that the shrinker merged into the holder v3_2 as l
// (app.device.dashboard.TemperatureControl), called in lowered form (DeviceComposableLambda's last case).
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import app.device.dashboard.TemperatureControl
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import runtime.composeIn

fun v3_2.l(
    mode: Int, desiredTemperature: Float?, item: DeviceNX1Item, viewModel: MqttSharedViewModel, language: String,
    onChange: Function1<*, *>, composer: Composer, changed: Int,
) = composeIn(composer) { TemperatureControl(mode, desiredTemperature, item, viewModel, language, onChange as (Float) -> Unit) }
