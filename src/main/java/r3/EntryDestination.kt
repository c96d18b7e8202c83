// Maps the name u of r3.h_2 (navigation's NavBackStackEntry) to the library API: its destination.
package r3

import androidx.navigation.NavDestination

/**
 * Read on each access: nothing is cached here.
 */
val h_2.u: NavDestination get() = destination
