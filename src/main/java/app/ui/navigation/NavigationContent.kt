/*
 * Registers the welcome routes on a navigation graph. Each route's composable gets its view models
 * with the hosting activity as owner and hands them, with the nav controller, to ScreenLambda or
 * RegisterFinishScreen.
 */
package app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.screens2.RegisterFinishScreen
import app.ui.screens2.ScreenLambda
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel
import ro.cytavik.hma.ui.welcome.login.LoginViewModel
import ro.cytavik.hma.ui.welcome.register.RegisterFinishViewModel
import ro.cytavik.hma.ui.welcome.register.RegisterViewModel

/**
 * The welcome graph (kind 1, the only kind): login, registration and its last page, and the
 * forgotten password. The view models belong to the activity, so the registration's last page
 * sees the e-mail that was registered.
 */
class NavigationContent(private val navController: NavHostController, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // languageState is remembered, so it survives recompositions of this destination; 6 is the
        // ScreenLambda selector this route uses.
        builder.composable("login_screen") {
            // A plain cast, so a context that is not a ComponentActivity throws
            // ClassCastException.
            val activity = LocalContext.current as ComponentActivity
            val languageState = remember { mutableStateOf(false) }
            ScreenLambda(viewModel<LoginViewModel>(activity), navController, languageState, 6)()
        }
        builder.composable("register_screen") {
            val activity = LocalContext.current as ComponentActivity
            // Register and forgot-password routes (selectors 7 and 5) each get their own
            // remembered scroll state.
            ScreenLambda(rememberScrollState(), viewModel<RegisterViewModel>(activity), navController, 7)()
        }
        builder.composable("register_finish_screen") {
            val activity = LocalContext.current as ComponentActivity
            // Because the activity is the owner, these view models are not cleared when this route
            // is popped, only with the activity.
            RegisterFinishScreen(viewModel<RegisterViewModel>(activity), viewModel<RegisterFinishViewModel>(activity), navController)
        }
        builder.composable("forgot_password_screen") {
            val activity = LocalContext.current as ComponentActivity
            ScreenLambda(rememberScrollState(), viewModel<ForgotPasswordViewModel>(activity), navController, 5)()
        }
    }
}
