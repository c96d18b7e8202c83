package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Content of the main graph's routes that need only the controller. Kinds, with the page each
 * reaches: 0 terms_and_conditions_screen; 1 app_guide_screen; 2 device_guide_screen;
 * 3 assistant_guide_screen; 4 nx1_install_screen; 5 nx1_explore_screen (document/guide pages);
 * 6 gas_about_screen; 7 about_device_screen (reads savedStateHandle "about_device_item_key");
 * 8 feedback_screen; 9 faq_screen. A kind whose page is not in the build yet (all of them, for
 * now: their files wait in pending/) shows nothing.
 */
class ScreenEntry(
    @JvmField val controller: NavHostController,
    @JvmField val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            7 -> app.device.dashboard.AboutDeviceScreen(controller)
            else -> Unit
        }
    }
}
