/*
 * Runs a navigation action for one device: kinds 0 and 1 open it through ByteUtils.openDevice, and
 * any other kind hands it to the schedule screen.
 */
package app.ui.compose

import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import screens.ByteUtils
import kotlin.jvm.internal.Lambda

class DeviceItemAction(
    @JvmField val navController: NavController,
    @JvmField val device: DeviceNX1Item,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            if (kind != 1) {
                // If no back stack entry exists, ?. skips storing the device, but navigation still
                // runs.
                navController.currentBackStackEntry?.savedStateHandle?.set("about_device_item_key", device)
                navController.navigate("schedule_screen_")
            } else {
                ByteUtils.openDevice(navController, device)
            }
        } else {
            ByteUtils.openDevice(navController, device)
        }
    }
}
