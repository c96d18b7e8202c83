package app.device.actions

import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.p
import j0.d1_2
import androidx.navigation.NavController as o_2
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.SavedStateHandle
import ro.cytavik.hma.data.model.DeviceNX1Item

class AboutDeviceNavLambda(
    val navController: o_2,
    val deviceState: d1_2<DeviceNX1Item>,
    val destination: Int
) : Function0<Unit> {

    override fun invoke() {
        // The device is stored under "about_device_item_key" before navigating, so the target
        // screen can read it; if either handle is null, navigation still happens without it.
        navController.e()?.let { handle ->
            handle.c()?.c(v3_2.p(deviceState), "about_device_item_key")
        }
        // Destination 0 opens the about screen; any other value opens settings.
        if (destination == 0) {
            o_2.k(navController, "about_device_screen")
        } else {
            o_2.k(navController, "device_setting_screen")
        }
    }
}

// The navigation calls in the names this file uses: the current back-stack entry, its saved
// state, storing a value under a key, and navigating to a route.
private fun o_2.e(): NavBackStackEntry? = currentBackStackEntry

private fun NavBackStackEntry.c(): SavedStateHandle? = savedStateHandle

private fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)

private fun o_2.Companion.k(navController: o_2, route: String) = navController.navigate(route)
