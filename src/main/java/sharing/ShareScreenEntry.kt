package sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel

/**
 * The share page of a device: device_share_screen (variant 3, a thermostat stored under
 * "about_device_item_key") and gas_share_screen (variant 1, a detector under "about_gas_item_key").
 * CaseAction 5 and 3 store the device on the entry they navigate from, so it is read from the
 * previous back-stack entry; without one the page shows nothing.
 */
@Composable
fun ShareScreenContent(controller: NavHostController, activity: MainActivity, deviceKey: String, variant: Int) {
    val viewModel = viewModel<ShareDeviceViewModel>(activity)
    // Remembered with no key, so the saved device is read once and later changes to the handle are
    // not seen. With no previous entry or no value under deviceKey, the page returns and draws
    // nothing.
    val device = remember { controller.previousBackStackEntry?.savedStateHandle?.get<Any>(deviceKey) } ?: return
    val deviceState = remember { mutableStateOf(device) }
    val selectedState = remember { mutableStateOf<SharedDevice?>(null) }
    // A plain holder kept across recompositions: replacing its element does not recompose
    // anything.
    val sharedDevices = remember { Ref.ObjectRef<ArrayList<SharedDevice>>().apply { element = ArrayList() } }
    val focusManager = LocalFocusManager.current
    // Without a software keyboard controller the page also draws nothing.
    val keyboardController = LocalSoftwareKeyboardController.current ?: return
    // Only variant 3 takes the thermostat argument order; every other value takes the detector
    // order and passes 1.
    val screen = if (variant == 3) {
        ShareDeviceScreen(viewModel, selectedState, deviceState, controller, sharedDevices, focusManager, keyboardController, 3)
    } else {
        ShareDeviceScreen(viewModel, selectedState, controller, sharedDevices, deviceState, focusManager, keyboardController, 1)
    }
    screen.invoke(currentComposer, 0)
}
