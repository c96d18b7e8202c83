package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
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
import theme.AppTheme

/**
 * A thermostat's card as the device list draws it (DeviceListItem's card), with its three actions given
 * as they are: [onTemperature] takes the desired temperature, [onMode] the mode, [onSwitch] the
 * night-temperature switch. A tap on the card opens the thermostat's dashboard.
 */
@Composable
fun DeviceCard(
    item: DeviceNX1Item,
    navController: NavController,
    onTemperature: (Any?) -> Unit,
    onMode: (Any?) -> Unit,
    onSwitch: (Any?) -> Unit,
) {
    // The desired temperature is the one of the current mode, so a change of mode gives the
    // control a new starting value.
    val desired = item.getDesiredTemperature(item.mode)
    // A new reported value replaces what the control showed.
    val targetState: MutableState<Any?> = remember(desired) { mutableStateOf(desired) }
    // Remembered with no key, so unlike targetState it keeps its value when the item changes. It
    // starts false.
    val sharedState: MutableState<Any?> = remember { mutableStateOf(false) }
    // The error color while the relay is on (heating), primary otherwise.
    val tint = if (item.relay) AppTheme.colors.error() else AppTheme.colors.primary()
    Card(
        onClick = DeviceItemAction(navController, item, 0),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
    ) {
        // The tint is passed as its packed Color bits (value.toLong()), the form DeviceCardContent
        // takes.
        DeviceCardContent(tint.value.toLong(), item, navController, targetState, sharedState, onTemperature, onMode, onSwitch, 0)
            .invoke(v.t_2, currentComposer, 0)
    }
}
