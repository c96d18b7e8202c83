// Maps the names q1.q1_2 and q1.j_2 to the library API: compose ui's SemanticsModifierNode (i0 is
// shouldClearDescendantSemantics, k0 shouldMergeDescendantSemantics, w applySemantics) and DelegatingNode (H its
// delegate).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package q1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * i0 and k0 read the node's current flags on each call. w runs applySemantics with the given
 * receiver as this.
 */
typealias q1_2 = SemanticsModifierNode
typealias j_2 = DelegatingNode

/** shouldClearDescendantSemantics */
fun q1_2.i0(): Boolean = shouldClearDescendantSemantics

/** shouldMergeDescendantSemantics */
fun q1_2.k0(): Boolean = shouldMergeDescendantSemantics

/** applySemantics() on the receiver */
fun q1_2.w(receiver: SemanticsPropertyReceiver) = receiver.applySemantics()

/** delegate */
val j_2.H: Modifier.Node? get() = delegate
