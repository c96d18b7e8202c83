// Maps names of androidx.compose.ui.node.a_2 (compose ui's LayoutNode) to the real library API: P is its
// NodeChain (nodes), whose e is the head and d the tail.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** nodes */
val LayoutNode.P: NodeChain get() = this.nodes

/** head */
val NodeChain.e: Modifier.Node get() = head

/** tail */
val NodeChain.d: Modifier.Node get() = tail
