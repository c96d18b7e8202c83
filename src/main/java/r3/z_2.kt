// Maps the name r3.z_2 to the library API: navigation's NavHostController.
package r3

/**
 * The same class as r3.Navigator, so values of either alias mix freely.
 */
typealias z_2 = androidx.navigation.NavHostController
