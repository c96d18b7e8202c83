package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel

/**
 * Content of the main graph's routes that need the activity (its shared MqttSharedViewModel,
 * permission requests). Kinds, with the screen each reaches:
 * 0 schedule_screen_: app.schedule.IntervalEditorScreen;
 * 1 gas_settings_screen, 2 gas_share_screen: jalrenex.JalreNexContent and the detector share page;
 * 3 my_devices_screen: lambdas.ScreenContentLambda kind 0 (app.comfort.HomeContent);
 * 4 device_screen: app.device.actions.ThermostatDeviceContent;
 * 5 device_setting_screen: app.comfort.DeviceSettingsScreen;
 * 6 device_share_screen: sharing.ShareDeviceScreen;
 * 7 acc_settings_screen: lambdas.ScreenContentLambda kind 2 (app.ui.screens.SettingsContent); 8 security_screen: the security page.
 */
class ActivityScreenEntry(
    @JvmField val controller: NavHostController,
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Branches are not in kind order; a kind outside 0 to 8 draws nothing.
        when (kind) {
            // This kind and kind 3 share the lambda and differ only in the last argument, 2
            // against 0; it runs with the current composer and a changed mask of 0.
            7 -> lambdas.ScreenContentLambda(controller, activity.sharedViewModel, 0, 2).invoke(currentComposer, 0)
            // The activity is the view model owner, so one SecurityViewModel lives for the
            // activity's life rather than for this back stack entry.
            8 -> app.ui.screens.SecurityContent(controller, viewModel<SecurityViewModel>(activity))
            0 -> app.schedule.ScheduleRoute(controller, activity.sharedViewModel)
            5 -> app.comfort.DeviceSettingsRoute(controller, activity)
            1 -> jalrenex.GasSettingsScreen(controller, activity)
            // This kind and kind 6 share the share screen and differ in key and number.
            2 -> sharing.ShareScreenContent(controller, activity, "about_gas_item_key", 1)
            6 -> sharing.ShareScreenContent(controller, activity, "about_device_item_key", 3)
            3 -> lambdas.ScreenContentLambda(controller, activity.sharedViewModel, 0, 0).invoke(currentComposer, 0)
            4 -> app.device.dashboard.DeviceScreen(controller, activity)
            else -> Unit
        }
    }
}
