// Maps the name a of r3.o_2 (navigation's NavController) to the library API: its private
// addEntryToBackStack(node, args, entry, restoredEntries), reached by reflection (no public member does it).
package r3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

fun o_2.a(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
    // Looked up by its four parameter types. List::class.java is the Kotlin List, which is
    // java.util.List at run time.
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(this, node, args, entry, restoredEntries)
}
