package screens

import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item

/** Navigation helpers of the device screens. */
object ByteUtils {
    /** Key under which the opened device travels to device_screen in the list entry's saved state. */
    const val DEVICE_ITEM_KEY = "device_item_key"

    /** Opens the thermostat dashboard (device_screen) for [device]. */
    @JvmStatic
    fun openDevice(navController: NavController, device: DeviceNX1Item) {
        // Set before navigate, because afterwards the current entry is device_screen's own. With
        // no current entry, nothing is stored.
        navController.currentBackStackEntry?.savedStateHandle?.set(DEVICE_ITEM_KEY, device)
        navController.navigate("device_screen")
    }
}
