package navigation

import android.content.Context
import androidx.navigation.NavController
import animation.CaseAction
import ro.cytavik.hma.data.model.DeviceDX1Item

/** The gas detector pages' navigation. */
class NavigatorHolder(private val navController: NavController) {
    fun back() {
        navController.popBackStack()
    }

    /** Opens the detector's share page (CaseAction 3); a detector shared with the user only shows message. */
    fun share(device: DeviceDX1Item, context: Context, message: String) = CaseAction(device, navController, context, message, 3).invoke()

    /** Opens one of the detector's pages, the detector stored where the page reads it. */
    fun open(device: DeviceDX1Item, route: String) {
        // The device is stored on the entry that is current before navigate, so it stays on the
        // entry below the new page, where that page reads it.
        navController.currentBackStackEntry?.savedStateHandle?.set("about_gas_item_key", device)
        navController.navigate(route)
    }
}
