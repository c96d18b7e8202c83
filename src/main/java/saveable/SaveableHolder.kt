// Maps the obfuscated name saveable.SaveableHolder to the real library API: compose runtime-saveable's SaveableStateHolder.
package saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
