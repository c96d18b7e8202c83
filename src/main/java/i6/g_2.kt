// Maps the name i6.g_2 to the library API: i is navigation-compose's NavHost(navController,
// startDestination, modifier, route, builder), called in lowered form (composer and changed flags last).
@file:Suppress("UNCHECKED_CAST")

package i6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import runtime.composeIn

object g_2 {
    @JvmStatic
    fun i(
        navController: NavHostController, startDestination: String, modifier: Modifier, route: String?,
        builder: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // The cast checks only that builder is a function; its receiver type is not checked here.
        NavHost(navController, startDestination, modifier, route = route, builder = builder as NavGraphBuilder.() -> Unit)
    }
}
