// Maps the obfuscated name q.g_2 to the app: kind 8 (the only one built, by wa.x_2 tag 15) is a navigation
// destination's content, which draws its add-device step's composable lambda.
package q

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import app.device.ui.Screen

class g_2(private val destination: Screen, @Suppress("unused") private val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (destination.content as ComposableLambda).invoke(composer, 0)
    }
}
