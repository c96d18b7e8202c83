// Maps the name v0.l_2 to the library API: compose ui's Modifier.Node (v its kindSet, w its
// aggregateChildKindSet, x its parent, y_3 its child).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package v0

typealias l_2 = androidx.compose.ui.Modifier.Node

/** kindSet */
val l_2.v: Int get() = kindSet

/** aggregateChildKindSet */
val l_2.w: Int get() = aggregateChildKindSet

/** parent */
val l_2.x: l_2? get() = parent

/** child */
val l_2.y_3: l_2? get() = child
