package app.ui.screens2

import androidx.navigation.NavController

/**
 * The screens' navigation clicks; kind picks the target. Kinds 3, 6 and 26 are the back buttons
 * of page headers, 28 opens the registration and 29 the forgot-password page from the login
 * page. Kind 4 (the "about the app" link of the gas detector page) has no target in the tree
 * yet, so it does nothing.
 */
class NavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3, 6, 26 -> navController.popBackStack()
            28 -> navController.navigate("register_screen")
            29 -> navController.navigate("forgot_password_screen")
        }
    }
}
