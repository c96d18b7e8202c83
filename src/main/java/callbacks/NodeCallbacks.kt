// The two alignment-lines callbacks of compose ui's MeasurePassDelegate.layoutChildrenBlock (its lambdas $1$1 and
// $1$2, which source can't name), written out for DashboardAction kind 2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import androidx.compose.ui.node.AlignmentLinesOwner

/**
 * Order matters: beforePlacing must run before the children are placed and afterPlacing after, or
 * the previous flag records the wrong pass.
 */
internal object NodeCallbacks {
    /** Before the children are placed, no alignment line is used during this parent layout yet. */
    val beforePlacing: (AlignmentLinesOwner) -> Unit = { it.alignmentLines.usedDuringParentLayout = false }

    /** After placement, the use of this pass is kept as the previous one. */
    val afterPlacing: (AlignmentLinesOwner) -> Unit = {
        it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
    }
}
