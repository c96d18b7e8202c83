// Maps obfuscated names to the real library API: navigation.NavigationController is navigation's NavController.
package navigation

typealias NavigationController = androidx.navigation.NavController
