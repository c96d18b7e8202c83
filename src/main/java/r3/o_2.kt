// Maps names to the library API: r3.o_2 is navigation's NavController.
package r3

/**
 * A plain alias: any NavController, including NavHostController, fits this name.
 */
typealias o_2 = androidx.navigation.NavController
