// Maps the names of the navgraph package to the real library API (androidx.navigation).
package navgraph

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

typealias ControllerBase = androidx.navigation.NavController
typealias HostController = androidx.navigation.NavHostController
typealias NavigationOptions = NavOptions
typealias NavigatorName = Navigator.Name
typealias BackStackEntry = NavBackStackEntry
typealias GraphDestination = NavDestination

/**
 * Navigator<NavDestination> as the navgraph copies override it: navigate(entries, options) without the extras,
 * and the navigator's state read through state().
 */
abstract class NavigatorBase : Navigator<NavDestination>() {
    /**
     * The default does nothing, so a subclass that does not override it ignores navigation.
     */
    open fun navigate(list: List<*>, options: NavOptions?) {
    }

    /**
     * Final, so every navigation arrives at the two-argument overload, with the extras dropped.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        navigate(entries as List<*>, navOptions)

    /**
     * Reading the navigator's state before the navigator is attached throws.
     */
    protected fun state(): NavigatorState = state
}
