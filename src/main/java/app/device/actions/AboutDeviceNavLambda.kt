/*
 * Invoked as a callback: saves a value taken from deviceState via v3_2.p under
 * "about_device_item_key" on the current back stack entry, then navigates.
 */
package app.device.actions

import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.p
import j0.d1_2
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item

class AboutDeviceNavLambda(
    val navController: NavController,
    val deviceState: d1_2<DeviceNX1Item>,
    val destination: Int
) : Function0<Unit> {

    override fun invoke() {
        navController.currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.set("about_device_item_key", v3_2.p(deviceState))
        }
        // Zero selects the about route; every other value, including negatives, selects the
        // settings route.
        if (destination == 0) {
            navController.navigate("about_device_screen")
        } else {
            navController.navigate("device_setting_screen")
        }
    }
}

