// Maps names to the real library API: navigation.DeviceViewModel is navigation's NavController.
package navigation

typealias DeviceViewModel = androidx.navigation.NavController
