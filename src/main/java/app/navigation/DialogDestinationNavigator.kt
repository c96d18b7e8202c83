/*
 * Navigator registered under the name "dialog" that keeps its back stack only through state().
 * navigate pushes entries, popBackStack pops back to the given entry, and createDestination makes
 * a DialogDestination bound to this navigator.
 */
package app.navigation

import navgraph.NavigationOptions
import navgraph.NavigatorName
import navgraph.NavigatorBase
import navgraph.GraphDestination

@NavigatorName("dialog")
class DialogDestinationNavigator : NavigatorBase() {
    @Suppress("UNCHECKED_CAST")
    override fun navigate(list: List<*>, options: NavigationOptions?) {
        // Entries are pushed in list order and options are not read.
        for (entry in list as List<navgraph.BackStackEntry>) {
            state().pushEntry(entry)
        }
    }

    override fun popBackStack(popUpTo: navgraph.BackStackEntry, savedState: Boolean) {
        state().popEntry(popUpTo, savedState)
    }

    override fun createDestination(): GraphDestination {
        val content = DialogContentHolder.content
        return DialogDestination(this)
    }
}
