// Maps names to the real library API: navigation.AppNavigator is navigation's NavHostController.
package navigation

/**
 * An alias only; AppNavigatorAction pops this controller's back stack.
 */
typealias AppNavigator = androidx.navigation.NavHostController
