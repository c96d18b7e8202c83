package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.comfort.HomeContent
import app.ui.screens.SettingsContent
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import runtime.composeIn

/*
 * The main tabs that lambdas.ScreenContentLambda shows, called in lowered form (composer and changed flags last; the
 * flags are the restart lambda's and are not needed by the readable forms).
 */

/** The home tab: the user's devices (app.comfort.HomeContent, as my_devices_screen shows it). */
fun HomeScreen(navController: NavController, viewModel: MqttSharedViewModel, composer: Composer, changed: Int) =
    composeIn(composer) { HomeContent(viewModel, LocalContext.current, navController as NavHostController) }

/** The devices tab: the same device list (app.comfort.HomeContent); the tree has no other list of devices. */
fun DevicesScreen(navController: NavController, viewModel: MqttSharedViewModel, composer: Composer, changed: Int) =
    composeIn(composer) { HomeContent(viewModel, LocalContext.current, navController as NavHostController) }

/** The settings tab (app.ui.screens.SettingsContent, as acc_settings_screen shows it). */
fun SettingsScreen(navController: NavController, viewModel: MqttSharedViewModel, composer: Composer, changed: Int) =
    composeIn(composer) {
        // The composition's context must be the MainActivity itself, or the cast throws.
        val activity = LocalContext.current as MainActivity
        // Scoped to the activity's view-model store, so every call with the same activity gets the
        // same AppSettingsViewModel, which outlives this tab.
        SettingsContent(navController, viewModel<AppSettingsViewModel>(activity), viewModel)
    }
