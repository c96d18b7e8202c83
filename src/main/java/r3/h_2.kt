// Maps the name r3.h_2 to the library API: navigation's NavBackStackEntry.
package r3

/**
 * A plain alias with no conversion between h_2 and NavBackStackEntry.
 */
typealias h_2 = androidx.navigation.NavBackStackEntry
