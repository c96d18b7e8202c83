package composelambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * composableLambda(key, tracked, block) for a route's content. The entry object is called from a
 * lambda through its own class, never through the function type (an object implementing a
 * composable function type has no bridge method); the compiler gives the lambda its own key.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposableBlock(
    block: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
    tracked: Boolean,
    key: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    when (block) {
        is screens.ScreenEntry -> block(this, entry)
        is screens.ActivityScreenEntry -> block(this, entry)
    }
}
