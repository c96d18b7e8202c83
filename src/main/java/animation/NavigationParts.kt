// Maps names to the real library API: the NavController members animation.CaseAction calls
// (e = currentBackStackEntry, c = savedStateHandle / SavedStateHandle.set, k = navigate(route)).
package animation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Null when the back stack is empty.
 */
fun NavController.e(): NavBackStackEntry? = currentBackStackEntry

fun NavBackStackEntry.c(): SavedStateHandle = savedStateHandle

/**
 * The argument order is the reverse of set: value first, then key.
 */
fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)

/**
 * Navigates the controller that is passed in, not a companion-wide one. An unregistered route
 * makes navigate throw IllegalArgumentException.
 */
fun NavController.Companion.k(navController: NavController, route: String) = navController.navigate(route)
