/*
 * Runs a navigation only when the device is on Wi-Fi and otherwise shows the given message as a
 * short toast. openTermsAndConditions runs the check at once, while navigateOrToast returns the
 * object unrun as a handler that checks the network each time it is called.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import ro.cytavik.hma.ui.MainActivity

private class NavigateOrToastLambda(
    private val kind: Int,
    private val activity: MainActivity?,
    private val context: Context,
    private val message: String,
    private val navigator: NavController,
) : Function0<Unit> {
    override fun invoke() {
        // Any null along the chain, meaning no activity, no network state or no value, counts as
        // not Wi-Fi, so the toast is shown.
        val isWifiNetwork = activity?.networkState?.value?.isWifi == true
        if (!isWifiNetwork) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            // Kinds 0 to 2 have fixed routes; every other value, including 3 or a negative number,
            // opens the explore screen.
            when(kind) {
                0 -> navigator.navigate("terms_and_conditions_screen")
                1 -> navigator.navigate("assistant_guide_screen")
                2 -> navigator.navigate("nx1_install_screen")
                else -> navigator.navigate("nx1_explore_screen")
            }
        }
    }
}

/** The terms page, which is opened only on Wi-Fi (kind 0). */
fun openTermsAndConditions(activity: MainActivity?, context: Context, message: String, navController: NavController) =
    NavigateOrToastLambda(0, activity, context, message, navController).invoke()

/** The help pages that need Wi-Fi: 1 the assistant guide, 2 the NX1 install, 3 the NX1 explore page. */
fun navigateOrToast(kind: Int, activity: MainActivity?, context: Context, message: String, navController: NavController): () -> Unit =
    NavigateOrToastLambda(kind, activity, context, message, navController)
