// The device-type choice that the holder v3_2 holds as b, called in lowered form (DeviceContentLambda):
// app.device.ui.DeviceSelector.
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import app.device.ui.DeviceSelector
import ro.cytavik.hma.data.model.DeviceEnum

/**
 * The selector gets the caller's composer, and changed is passed on unchanged.
 */
fun v3_2.b(selected: DeviceEnum, onSelect: (DeviceEnum) -> Unit, composer: Composer, changed: Int) =
    DeviceSelector(selected, onSelect, composer, changed)
