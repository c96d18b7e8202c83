// A navigation destination's content (built by wa.x_2 tag 15), which draws its add-device step's composable lambda.
package q

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import app.device.ui.Screen

class StepDestinationContent(private val destination: Screen) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Content that is not a ComposableLambda throws ClassCastException. Changed flags of 0 give
     * the lambda no information about its inputs.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (destination.content as ComposableLambda).invoke(composer, 0)
    }
}
