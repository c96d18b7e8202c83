// Maps obfuscated names to the real library API: saveable.SaveableHolder(Impl) is SaveableStateHolder.
package saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
typealias SaveableHolderImpl = androidx.compose.runtime.saveable.SaveableStateHolder
