// Maps names to the library API: j0.o_2 is compose runtime's ComposerImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

/**
 * ComposerImpl is internal; the suppressions let these extensions call its members. P is both a
 * property (compoundKeyHash) and a function (rememberedValue), told apart by the parentheses. t
 * chooses endNode or endReplaceableGroup, so isNode must match how the group was started.
 */
typealias o_2 = androidx.compose.runtime.ComposerImpl

// ComposerImpl's members under their short names (import them by name: `import j0.Z` ...).
/** skipping */
fun o_2.G(): Boolean = skipping

/** skipToGroupEnd() */
fun o_2.U() = skipToGroupEnd()

/** compoundKeyHash */
val o_2.P: Int get() = compoundKeyHash

/** rememberedValue() */
fun o_2.P(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun o_2.l0(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
fun o_2.o(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** applier */
val o_2.a: androidx.compose.runtime.Applier<*> get() = applier

/** inserting */
val o_2.O: Boolean get() = inserting

/** startReusableNode() */
fun o_2.c0() = startReusableNode()

/** createNode(factory) */
fun <T> o_2.n(factory: () -> T) = createNode(factory)

/** useNode() */
fun o_2.o0() = useNode()

/** startReplaceableGroup(key) */
fun o_2.Z(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node group, else endReplaceableGroup(). */
fun o_2.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** changed(value) */
fun o_2.g(value: Any?): Boolean = changed(value)

/** changed(Int) */
fun o_2.e(value: Int): Boolean = changed(value)
