// Maps the obfuscated name r3.z_2 to the real library API: navigation's NavHostController.
package r3

typealias z_2 = androidx.navigation.NavHostController
