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
                // The device is stored before navigating, and is skipped silently when there is no
                // current entry.
                navController.currentEntry()?.savedState()?.c(device, "about_device_item_key")
                navController.navigateTo("schedule_screen_")
            } else {
                ByteUtils.openDevice(navController, device)
            }
        } else {
            ByteUtils.openDevice(navController, device)
        }
    }
}

// The navigation calls in the names this file uses: the current back-stack entry, its saved
// state, storing a value under a key, and navigating to a route.
private fun NavController.currentEntry(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

private fun androidx.navigation.NavBackStackEntry.savedState(): androidx.lifecycle.SavedStateHandle? = savedStateHandle

private fun androidx.lifecycle.SavedStateHandle.c(value: Any?, key: String) = set(key, value)

private fun NavController.navigateTo(route: String) = navigate(route)
