package main

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import ro.cytavik.hma.ui.components.review.ReviewViewModel
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.AuthRegistry
import app.auth.LogOut
import app.navigation.NavigationLambda
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import theme.AppTheme

/**
 * The main screen: the NavHost of the app's screens, starting at the device list. When the session
 * ends (the user or a server logs out) it goes back to the login screen.
 */
@Composable
fun MainContent(mainActivity: MainActivity) {
    AppTheme {
        // Remembered, so the same controller survives recomposition and keeps the back stack.
        val navController = rememberNavController()
        // Keyed on mainActivity, so a new activity drops the old subscription and makes its own.
        DisposableEffect(mainActivity) {
            // The first LogOut only: one log-out can post more (deleting the account, the log-out's
            // own FCM-token call is refused for the deleted user and the authenticator logs out again).
            val subscription = AuthRegistry.buildStore(LogOut::class.java).take(1).subscribe {
                // runOnUiThread keeps the activity switch on the main thread, whichever thread
                // posts the LogOut.
                mainActivity.runOnUiThread {
                    mainActivity.startActivity(Intent(mainActivity, WelcomeActivity::class.java))
                    // Finishing removes the main screen, so back cannot return to it after logging
                    // out.
                    mainActivity.finish()
                }
            }
            // Without dispose, a finished activity would still react to a later LogOut.
            onDispose { subscription.dispose() }
        }
        val reviewShown = app.review.ui.rememberReviewPrompt(mainActivity.sharedViewModel)
        Box(Modifier.fillMaxSize()) {
            // The route must be a destination the builder below registers, or NavHost throws.
            NavHost(navController, startDestination = "my_devices_screen") {
                NavigationLambda(navController, 11, mainActivity).invoke(this)
            }
            // Drawn after the NavHost in the Box, so the prompt sits above the screens, at the
            // bottom.
            Box(Modifier.align(Alignment.BottomCenter)) {
                app.review.ui.ReviewPrompt(reviewShown, mainActivity.sharedViewModel, viewModel<ReviewViewModel>(mainActivity))
            }
        }
    }
}
