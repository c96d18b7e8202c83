// Maps the name k.e_2 to the library API: the group and node steps of compose's inline layouts
// (Box, Row, Column, Layout), in one holder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package k

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import runtime.LoweredCalls

/**
 * Each start here leaves its groups open; u or s must close them, the last opened first.
 */
object e_2 {
    /** Box's start: its group, rememberBoxMeasurePolicy(alignment, propagate), the layout's group. */
    @JvmStatic
    fun n(composer: Composer, boxKey: Int, alignment: Alignment, propagate: Boolean, layoutComposer: Composer, layoutKey: Int): MeasurePolicy {
        // The box group goes on composer, the layout group on layoutComposer; the policy is
        // obtained between them, inside the box group.
        composer.startReplaceableGroup(boxKey)
        val policy = LoweredCalls.boxPolicy(alignment, propagate, composer)
        layoutComposer.startReplaceableGroup(layoutKey)
        return policy
    }

    /** Row's start: its group, rowMeasurePolicy(arrangement, alignment), the layout's group. */
    @JvmStatic
    fun m(composer: Composer, rowKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, layoutComposer: Composer, layoutKey: Int): MeasurePolicy {
        // Same order as n: row group, policy inside it, then the layout group, left open.
        composer.startReplaceableGroup(rowKey)
        val policy = LoweredCalls.rowPolicy(arrangement, alignment, composer)
        layoutComposer.startReplaceableGroup(layoutKey)
        return policy
    }

    /** Updater.set's write of the compound key hash: remember it and apply it to the node. */
    @JvmStatic
    fun q(remembered: Int, composer: Composer, value: Int, block: Function2<ComposeUiNode, Nothing, Unit>) {
        // The slot gets remembered and the node gets value; nothing here compares them first.
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }

    /** Runs the modifier materializer on the node, then opens the content's group. */
    @JvmStatic
    fun r(changed: Int, materializer: Any, updater: Any?, composer: Composer, contentKey: Int) {
        (materializer as ComposableLambda).invoke(updater, composer, changed)
        // The content group is left open for u or s to close after the content.
        composer.startReplaceableGroup(contentKey)
    }

    /** Closes four groups in turn: a node group (endNode) where the flag is true, else a replaceable group. */
    @JvmStatic
    fun u(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Closes in argument order; each flag must say whether its group was a node or
        // replaceable.
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
