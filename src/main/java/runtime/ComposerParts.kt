// Maps names to the real library API: ComposerImpl members of the lowered code under their public names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

/** end(isNode): ends the current node (true) or replaceable group (false). */
fun androidx.compose.runtime.ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/**
 * True while the composer may skip the current group because none of its inputs changed.
 */
fun androidx.compose.runtime.ComposerImpl.isSkipping(): Boolean = skipping

/**
 * The composition locals visible at the composer's current position.
 */
fun androidx.compose.runtime.ComposerImpl.currentLocalMap() = currentCompositionLocalMap

/**
 * Star-projected aliases for code that holds these without their type arguments.
 */
typealias MutableValue = androidx.compose.runtime.MutableState<*>
typealias StateValue = androidx.compose.runtime.State<*>
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** ReviewCardContent2's names: keyHash, currentLocals(), startGroup(key), endGroup(isNode). */
val androidx.compose.runtime.ComposerImpl.keyHash: Int get() = compoundKeyHash

/**
 * The same map that currentLocalMap returns.
 */
fun androidx.compose.runtime.ComposerImpl.currentLocals() = currentCompositionLocalMap

/**
 * The key must be the same at a call site in every composition, or the slot contents do not line
 * up.
 */
fun androidx.compose.runtime.ComposerImpl.startGroup(key: Int) = startReplaceableGroup(key)

/**
 * Must pair with a startGroup; pass false for a group and true for a node.
 */
fun androidx.compose.runtime.ComposerImpl.endGroup(isNode: Boolean) = end(isNode)
