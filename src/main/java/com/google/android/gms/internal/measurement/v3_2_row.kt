// The device row that the holder v3_2 holds as h, called in lowered form (DeviceItemLambda).
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeIn
import theme.bodyTextStyle
import theme.headerTextStyle

/** The device's name with text under it; bit 0 of defaults: no modifier given. */
@Suppress("UNUSED_PARAMETER")
fun v3_2.h(modifier: Modifier, index: Int, device: DeviceNX1Item, text: String, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // When bit 0 of defaults is set, the given modifier is ignored and the plain Modifier is
        // used.
        Column(if (defaults and 1 != 0) Modifier else modifier) {
            Text(device.name, style = headerTextStyle())
            Text(text, style = bodyTextStyle())
        }
    }
