package commons

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Merged helper holder; only the members the app's callers use. */
object CommonFunctions {
    /** NavGraphBuilder.composable(route) { content }. */
    fun composableRoute(
        builder: NavGraphBuilder,
        route: String,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        // Only content is passed by name, so the other parameters of composable keep their
        // defaults.
        builder.composable(route, content = content)
    }
}
