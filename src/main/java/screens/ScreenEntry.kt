package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel

/**
 * Content of the main graph's routes that need only the controller. Kinds, with the page each
 * reaches: 0 terms_and_conditions_screen; 1 app_guide_screen; 2 device_guide_screen;
 * 3 assistant_guide_screen; 4 nx1_install_screen; 5 nx1_explore_screen (document/guide pages);
 * 6 gas_about_screen; 7 about_device_screen (reads savedStateHandle "about_device_item_key");
 * 8 feedback_screen; 9 faq_screen.
 */
class ScreenEntry(
    @JvmField val controller: NavHostController,
    @JvmField val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Kinds follow the route list and sections follow HelpSectionContent's order, so the
        // numbers differ: kinds 0 and 1, 2 and 3, 4 and 5 take each other's section numbers, and 9
        // passes 6, which falls to the FAQ. Any kind not listed draws nothing.
        when (kind) {
            // HelpSectionContent's sections: 0 app guide, 1 terms, 2 assistant guide, 3 device
            // guide, 4 NX1 explore, 5 NX1 install, any other the FAQ.
            0 -> app.support.guide.HelpSectionContent(controller, 1).Content()
            1 -> app.support.guide.HelpSectionContent(controller, 0).Content()
            2 -> app.support.guide.HelpSectionContent(controller, 3).Content()
            3 -> app.support.guide.HelpSectionContent(controller, 2).Content()
            4 -> app.support.guide.HelpSectionContent(controller, 5).Content()
            5 -> app.support.guide.HelpSectionContent(controller, 4).Content()
            9 -> app.support.guide.HelpSectionContent(controller, 6).Content()
            // The feedback view model is taken from the activity's store, so it outlives this
            // entry. The context must be a ComponentActivity, or the cast throws.
            8 -> app.ui.screens.FeedbackContent(controller, viewModel<FeedbackViewModel>(LocalContext.current as ComponentActivity))
            6 -> jalrenex.GasAboutScreen(controller)
            7 -> app.device.dashboard.AboutDeviceScreen(controller)
            else -> Unit
        }
    }
}
