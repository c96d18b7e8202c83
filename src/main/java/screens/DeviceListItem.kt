package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import lambdas.DeviceSettingLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import gb.C
import t5.g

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
    // Both setting lambdas get the same item, user id and publisher and differ only by kind, 0
    // then 1. The cast to Int? throws ClassCastException for a non-null id of another type.
    t5.b_2.g(
        item, navController, DeviceSettingLambda(item, userId as Int?, onPublish, 0),
        DeviceSettingLambda(item, userId as Int?, onPublish, 1), onSwitch, currentComposer, 0, 0,
    )
}

/** DeviceListItem called from lowered code as gb.x_2.C. */
fun DeviceListItem(
    item: DeviceNX1Item, navController: NavController, userId: Any?, onSwitch: Function1<*, *>, onPublish: Function4<*, *, *, *, *>,
    composer: Composer, changed: Int, defaults: Int,
) = gb.x_2.C(item, navController, userId as Int?, onSwitch, onPublish, composer, changed, defaults)
