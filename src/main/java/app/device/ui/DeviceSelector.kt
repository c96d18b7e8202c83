package app.device.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ro.cytavik.hma.data.model.DeviceEnum
import runtime.composeIn
import g4.a0_2

/**
 * The add-device flow's choice of device type: one DeviceItem per type, the [selected] one on the
 * selection colour; a tap gives its type to [onSelect].
 */
@Composable
fun DeviceSelector(selected: DeviceEnum, onSelect: (DeviceEnum) -> Unit) {
    Column {
        // Rows follow DeviceEnum's declaration order, so a new constant shows up here without a
        // change.
        DeviceEnum.entries.forEach { device ->
            val modifier = if (device == selected) Modifier.background(a0_2.D().selection.container) else Modifier
            DeviceItem(modifier, device) { onSelect(device) }
        }
    }
}

/** DeviceSelector called from lowered code (DeviceContentLambda). */
@JvmName("DeviceSelectorLowered")
fun DeviceSelector(selected: DeviceEnum, onSelect: (DeviceEnum) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { DeviceSelector(selected, onSelect) }
