// The names that app.navigation's library copies use, given by the library API.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/** navigation-compose's ComposeNavigator. */
typealias ComposableNavigator = androidx.navigation.compose.ComposeNavigator

/** NavController.navigatorProvider. */
internal val NavController.navigators: NavigatorProvider
    get() = navigatorProvider

/** NavigatorProvider.addNavigator(navigator). */
internal fun NavigatorProvider.add(navigator: Navigator<out NavDestination>) = addNavigator(navigator)

/** Composer.skipping. */
internal fun Composer.isSkipping(): Boolean = skipping

/** Composer.skipToGroupEnd(). */
internal fun Composer.skipGroup() = skipToGroupEnd()

/** The default content of a dialog destination (navigation-compose's DialogNavigator gives an empty one). */
internal object DialogContentHolder {
    // One shared empty lambda, so a dialog destination without its own content draws nothing, and
    // the same instance is passed on every recomposition.
    val content: @Composable (NavBackStackEntry) -> Unit = {}
}

/** A floating-window destination of DialogDestinationNavigator (DialogNavigator.Destination without its content). */
class DialogDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator), FloatingWindow

/** NavigatorState.push(entry). */
internal fun androidx.navigation.NavigatorState.pushEntry(entry: NavBackStackEntry) = push(entry)

/** NavigatorState.pop(popUpTo, saveState). */
internal fun androidx.navigation.NavigatorState.popEntry(popUpTo: NavBackStackEntry, saveState: Boolean) = pop(popUpTo, saveState)
