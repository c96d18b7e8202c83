package jalrenex

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.screens2.ScreenLambda
import navigation.NavigatorHolder
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel

/** The detector the gas pages show, stored under "about_gas_item_key" on the entry they were opened from. */
@Composable
private fun openedDetector(controller: NavHostController): DeviceDX1Item? =
    remember { controller.previousBackStackEntry?.savedStateHandle?.get<DeviceDX1Item>("about_gas_item_key") }

/** gas_settings_screen: the detector's settings (JalreNexContent in a Surface, kind 1). */
@Composable
fun GasSettingsScreen(controller: NavHostController, activity: MainActivity) {
    // Returns before drawing anything if there is no previous entry or no detector stored on it;
    // remember keeps the first lookup for this composition.
    val device = openedDetector(controller) ?: return
    val viewModel = viewModel<JalreNexViewModel>(activity)
    val nameState = remember { mutableStateOf(device.name) }
    JalreNexContent(viewModel, nameState, device, NavigatorHolder(controller), 1).renderContent()
    // Once the server has deleted the detector, the page goes back to where it was opened from.
    if (viewModel.deviceDeleted.value) {
        // Keyed on Unit, so it runs once each time this branch appears. Resetting the flag first
        // removes the branch at the next recomposition, and then the page pops back.
        LaunchedEffect(Unit) {
            viewModel.deviceDeleted.value = false
            controller.popBackStack()
        }
    }
}

/** gas_about_screen: the detector's about page (ScreenLambda kind 1). */
@Composable
fun GasAboutScreen(controller: NavHostController) {
    val device = openedDetector(controller) ?: return
    ScreenLambda(rememberScrollState(), device, controller, 1)()
}
