// Maps the obfuscated name x3.g_2 to the real library API: savedstate's SavedStateRegistryOwner.
package x3

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
