// Maps names to the library API: navigation's NavController state as its saveState reads it (v the
// navigator provider, whose a is its navigators; g the back stack, l the back stack ids, m the saved back stacks, f
// whether a deep link was handled; the private ones are read by reflection), and i_2, NavBackStackEntryState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package r3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorProvider

typealias i_2 = androidx.navigation.NavBackStackEntryState

/**
 * The field is looked up on NavController itself, so only fields declared there are found, not
 * those of subclasses such as NavHostController.
 */
private fun NavController.privateField(name: String): Any? =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val NavController.v: NavigatorProvider get() = navigatorProvider
val NavigatorProvider.a: Map<String, androidx.navigation.Navigator<*>> get() = navigators
/**
 * The controller's own back stack is returned, not a copy, so changing it changes the controller's
 * state.
 */
val NavController.g: ArrayDeque<NavBackStackEntry> get() = privateField("backQueue") as ArrayDeque<NavBackStackEntry>
val NavController.l: Map<Int, String?> get() = privateField("backStackMap") as Map<Int, String?>
val NavController.m: Map<String, ArrayDeque<i_2>> get() = privateField("backStackStates") as Map<String, ArrayDeque<i_2>>
val NavController.f: Boolean get() = privateField("deepLinkHandled") as Boolean
