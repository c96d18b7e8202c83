// Maps the name o.x_2 to the library API: a shared lambda class; kind 29, the only one
// the tree builds, is compose ui's AlignmentLines.recalculate step for one child owner (here for the app's copy
// app.ui.alignment.AlignmentLinesOwner): its lines and those of the coordinators up to the owner's inner one are recorded.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package o

import androidx.compose.ui.node.AlignmentLinesOwner
import app.ui.alignment.AlignmentLinesOwner as LinesCopy

/**
 * The owner must be the app's LinesCopy, or the cast below throws ClassCastException on the first
 * call.
 */
class x_2(@JvmField val owner: Any?, @JvmField val kind: Int) : (AlignmentLinesOwner) -> Unit {
    override fun invoke(child: AlignmentLinesOwner) {
        val lines = owner as LinesCopy
        // An unplaced child adds no lines.
        if (!child.isPlaced) return
        // Dirty lines are laid out again first, so getLastCalculation gives current positions.
        if (child.alignmentLines.dirty) child.layoutChildren()
        child.alignmentLines.getLastCalculation().forEach { (line, position) ->
            LinesCopy.recordAlignmentLine(lines, line, position, child.innerCoordinator)
        }
        // The walk starts one level above the child's inner coordinator, whose lines were already
        // recorded. It stops at the owner's inner coordinator without recording it, and
        // wrappedBy!! throws if the chain ends before that.
        var coordinator = child.innerCoordinator.wrappedBy!!
        while (coordinator != lines.layoutNode.innerCoordinator) {
            for (line in lines.getAlignmentLines(coordinator).keys) {
                LinesCopy.recordAlignmentLine(lines, line, lines.getLinePosition(coordinator, line), coordinator)
            }
            coordinator = coordinator.wrappedBy!!
        }
    }
}
