package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.compose.DeviceCardContent
import app.ui.compose.DeviceItemAction
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeIn
import theme.AppTheme

/**
 * One thermostat of the device list: the card (DeviceCardContent) with its dial, tinted while the
 * thermostat heats (relay on), the readings, the name and the desired-temperature control. A tap on
 * the card opens the thermostat's dashboard. The control's value shows at once; after the pause it
 * is published as ManualTemperature and the mode as Mode through [onPublish] (topic, receiver id,
 * thermostat id, value). [onSwitch] takes the night-temperature switch.
 */
@Composable
fun DeviceListItem(
    item: DeviceNX1Item,
    navController: NavController,
    userId: Any?,
    onSwitch: (Any?) -> Unit,
    onPublish: (Any?, Any?, Any?, Any?) -> Any?,
) {
    val desired = item.getDesiredTemperature(item.mode)
    // A new reported value replaces what the control showed.
    val targetState: MutableState<Any?> = remember(desired) { mutableStateOf(desired) }
    val sharedState: MutableState<Any?> = remember { mutableStateOf(false) }
    val tint = if (item.relay) AppTheme.colors.error() else AppTheme.colors.primary()
    val onTemperature: (Any?) -> Unit = { value -> onPublish("ManualTemperature", item.receiverId, item.thermostatId, value) }
    val onMode: (Any?) -> Unit = { value -> onPublish("Mode", item.receiverId, item.thermostatId, value) }
    Card(
        onClick = DeviceItemAction(navController, item, 0),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
    ) {
        DeviceCardContent(tint.value.toLong(), item, navController, targetState, sharedState, onTemperature, onMode, onSwitch, 0)
            .invoke(v.t_2, currentComposer, 0)
    }
}

/** DeviceListItem called from lowered code. */
@Suppress("UNCHECKED_CAST")
fun DeviceListItem(
    item: DeviceNX1Item, navController: NavController, userId: Any?, onSwitch: Function1<*, *>, onPublish: Function4<*, *, *, *, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    composeIn(composer) {
        DeviceListItem(item, navController, userId, onSwitch as (Any?) -> Unit, onPublish as (Any?, Any?, Any?, Any?) -> Any?)
    }
}
