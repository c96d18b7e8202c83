package app.ui.screens2

import androidx.navigation.NavController

/**
 * The screens' navigation clicks; kind picks the target. Kinds 3, 6 and 26 are the back buttons
 * of page headers, 28 opens the registration and 29 the forgot-password page from the login
 * page. Kind 4, the "about the app and account" link of the gas detector page, opens the account
 * settings (the user's e-mail and the app's version).
 */
class NavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds not listed do nothing. popBackStack's result is dropped, so a back tap with
        // nothing to pop is silently ignored.
        when (kind) {
            3, 6, 26 -> navController.popBackStack()
            4 -> navController.navigate("acc_settings_screen")
            28 -> navController.navigate("register_screen")
            29 -> navController.navigate("forgot_password_screen")
        }
    }
}
