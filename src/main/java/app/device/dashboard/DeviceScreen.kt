package app.device.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.device.actions.ThermostatDeviceContent
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel
import screens.ByteUtils

/** Dial colours: while the thermostat heats (its relay is on) and while it doesn't. */
private val heatingColor = Color(0xFFE65100)
private val idleColor = Color(0xFF2E7D32)

/**
 * device_screen: the dashboard of the thermostat that the device list opened (the item in the
 * list entry's saved state), kept up to date from the shared view model.
 */
@Composable
fun DeviceScreen(controller: NavHostController, activity: MainActivity) {
    // Read once; with no previous entry or no stored item, an empty DeviceNX1Item stands in.
    val item = remember {
        controller.previousBackStackEntry?.savedStateHandle?.get<DeviceNX1Item>(ByteUtils.DEVICE_ITEM_KEY) ?: DeviceNX1Item()
    }
    // The colour and the content read itemState, so they follow updates, while item keeps the
    // first value.
    val itemState = remember { mutableStateOf(item) }
    // Like the device list, the dashboard reads and clears the flag that each applied device
    // message sets, so it composes again with the new values.
    if (activity.sharedViewModel.loadingState.value) {
        // Clearing the flag right after reading it lets the next applied message set it again and
        // trigger recomposition.
        activity.sharedViewModel.loadingState.value = false
    }
    // Chosen from itemState, so the colour changes as soon as the relay changes.
    val color = if (itemState.value.relay) heatingColor else idleColor
    ThermostatDeviceContent(viewModel<DeviceViewModel>(activity), activity.sharedViewModel, item, itemState, color, controller, 0)
        .renderContent()
}
