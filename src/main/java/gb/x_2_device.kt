// Maps the obfuscated name gb.x_2.C to the app's screens.DeviceListItem (one thermostat of the device list), called
// in lowered form (composer and changed flags last).
package gb

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import screens.DeviceListItem

fun x_2.C(
    item: DeviceNX1Item, navController: NavController, userId: Int?, onSwitch: Function1<*, *>,
    onPublish: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) = DeviceListItem(item, navController, userId, onSwitch, onPublish, composer, changed, defaults)
