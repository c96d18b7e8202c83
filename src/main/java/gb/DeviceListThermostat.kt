// The device list's thermostat (screens.DeviceListItem), held by gb.x_2 as C, called in lowered form (composer and
// changed flags last): a restart group whose scope recomposes through app.compose.screens.DeviceComposableLambda
// (case 5).
@file:Suppress("UNCHECKED_CAST")

package gb

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.compose.screens.DeviceComposableLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeRestartable
import screens.DeviceListItem

fun x_2.C(
    item: DeviceNX1Item, navController: NavController, userId: Int?, onSwitch: Function1<*, *>,
    onPublish: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    // The group key must stay fixed and unique. On invalidation, DeviceComposableLambda case 5
    // repeats the call with these same arguments.
    composeRestartable(composer, -1810962178, DeviceComposableLambda(item, navController, userId, onSwitch, onPublish, changed, defaults, 5)) {
        DeviceListItem(item, navController, userId, onSwitch as (Any?) -> Unit, onPublish as (Any?, Any?, Any?, Any?) -> Any?)
    }
}
