package app.comfort

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel

/** Key under which a screen leaves the thermostat for the next one on its back-stack entry. */
const val DEVICE_ITEM_KEY = "about_device_item_key"

/** Opens route with the thermostat left on the current entry (the registered routes take no arguments). */
fun NavHostController.navigateWithDevice(route: String, item: DeviceNX1Item) {
    // With no current entry, the thermostat is not stored, and the next screen's
    // deviceFromPreviousEntry returns null.
    currentBackStackEntry?.savedStateHandle?.set(DEVICE_ITEM_KEY, item)
    navigate(route)
}

/** The thermostat the screen that opened this one left for it. */
fun NavHostController.deviceFromPreviousEntry(): DeviceNX1Item? =
    previousBackStackEntry?.savedStateHandle?.get<DeviceNX1Item>(DEVICE_ITEM_KEY)

/**
 * Route device_setting_screen: the settings of the thermostat the dashboard left, with the
 * activity's view models. Once the server has deleted the thermostat, the devices are loaded again
 * and the screen goes back to the list.
 */
@Composable
fun DeviceSettingsRoute(controller: NavHostController, activity: MainActivity) {
    // Read once and remembered. With no thermostat left by the previous screen, nothing is drawn.
    val item = remember { controller.deviceFromPreviousEntry() } ?: return
    val viewModel = viewModel<DeviceSettingsViewModel>(activity)
    // The view model belongs to the activity and outlives this screen, so a true left over from an
    // earlier delete is cleared. This runs once each time the route enters composition.
    remember { viewModel.deviceDeleted.value = false }
    val name = remember { mutableStateOf(item.name) }
    DeviceSettingsScreen(viewModel, name, item, activity.sharedViewModel, controller)
    if (viewModel.deviceDeleted.value) {
        LaunchedEffect(Unit) {
            viewModel.deviceDeleted.value = false
            activity.sharedViewModel.fetchDevices()
            // inclusive is false, so my_devices_screen stays on the stack and becomes the top
            // entry.
            controller.popBackStack("my_devices_screen", false)
        }
    }
}
