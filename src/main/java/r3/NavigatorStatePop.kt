// Maps the name f of navigation's NavigatorState to the library API: popWithTransition.
package r3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

/** popWithTransition(popUpTo, saveState) */
fun NavigatorState.f(popUpTo: NavBackStackEntry, saveState: Boolean) = popWithTransition(popUpTo, saveState)
