// Maps the obfuscated name e.h_2 to the real library API: activity's ActivityResultRegistry.
package e

typealias h_2 = androidx.activity.result.ActivityResultRegistry
