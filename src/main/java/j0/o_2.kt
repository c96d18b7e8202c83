// Maps obfuscated names to the real library API: j0.o_2 is compose runtime's ComposerImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

typealias o_2 = androidx.compose.runtime.ComposerImpl

// The obfuscated ComposerImpl members of the lowered composables, as extensions (callers import them: j0.Z ...).

/** changed(Int). */
fun o_2.e(value: Int): Boolean = changed(value)

/** changed(Any?). */
fun o_2.g(value: Any?): Boolean = changed(value)

/** skipping. */
fun o_2.G(): Boolean = skipping

/** skipToGroupEnd(). */
fun o_2.U() = skipToGroupEnd()

/** startReplaceableGroup(key). */
fun o_2.Z(key: Int) = startReplaceableGroup(key)

/** rememberedValue(). */
fun o_2.P(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun o_2.l0(value: Any?) = updateRememberedValue(value)

/** end(isNode): ends the current node (endNode) or group (endReplaceableGroup). */
fun o_2.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
