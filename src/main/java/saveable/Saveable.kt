// Maps names to the real library API: saveable.SaveableHolder(Impl) is SaveableStateHolder.
package saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
/**
 * Both names alias the same interface; SaveableHolderImpl names no separate class.
 */
typealias SaveableHolderImpl = androidx.compose.runtime.saveable.SaveableStateHolder

/** FilterMapLambda's filter: the parent SaveableStateRegistry, whose canBeSaved it asks (accepts). */
typealias FilterHolder = androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The value is cast to non-null first, so null throws instead of giving false.
 */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.accepts(value: Any?): Boolean = canBeSaved(value as Any)
