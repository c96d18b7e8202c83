package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import lambdas.DeviceSettingLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeIn

/**
 * One thermostat of the device list: the card (DeviceCardContent) with its dial, tinted while the
 * thermostat heats (relay on), the readings, the name and the desired-temperature control. A tap on
 * the card opens the thermostat's dashboard. The control's value shows at once; after the pause it
 * is published as ManualTemperature and the mode as Mode through [onPublish] (topic, receiver id,
 * thermostat id, value), each logged first as the user's ([userId]) analytics event
 * (DeviceSettingLambda). [onSwitch] takes the night-temperature switch.
 */
@Composable
fun DeviceListItem(
    item: DeviceNX1Item,
    navController: NavController,
    userId: Any?,
    onSwitch: (Any?) -> Unit,
    onPublish: (Any?, Any?, Any?, Any?) -> Any?,
) {
    DeviceCard(
        item, navController,
        onTemperature = DeviceSettingLambda(item, userId as Int?, onPublish, 0),
        onMode = DeviceSettingLambda(item, userId as Int?, onPublish, 1),
        onSwitch = onSwitch,
    )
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
