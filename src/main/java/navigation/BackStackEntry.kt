// Maps names to the real library API: navigation.BackStackEntry is NavBackStackEntry.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
