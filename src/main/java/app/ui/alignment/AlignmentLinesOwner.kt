/*
 * Tracks the alignment lines of one layout node. Change flags record what moved, baselines holds
 * the merged line positions, and alignmentOwner points at the node whose lines answer queries.
 * recordAlignmentLine carries a child's line position up the wrappedBy chain through
 * calculatePosition and merges it into baselines. rebuildLines refills baselines, and
 * invalidateLayout marks them stale and pushes measure or layout requests upward. updateOwner
 * chooses alignmentOwner, and hasAlignmentOwner calls it before reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.alignment

import androidx.compose.ui.node.AlignmentLinesOwner as NodeAlignmentLinesOwner
import androidx.compose.ui.node.NodeCoordinator
import a1.c
import a1.d
import g4.U
import h8.h1
import o1.a

abstract class AlignmentLinesOwner(val layoutNode: NodeAlignmentLinesOwner) {
    var placementChanged: Boolean = false
    var sizeChanged: Boolean = false
    var alignmentChanged: Boolean = false
    var positionChanged: Boolean = false
    var requestPending: Boolean = false
    var alignmentOwner: NodeAlignmentLinesOwner? = null
    /**
     * Starts true so that the first read treats baselines as stale; rebuildLines clears it.
     */
    var needsRecalc: Boolean = true

    /**
     * A line recorded twice is merged rather than overwritten in recordAlignmentLine.
     */
    val baselines: HashMap<o1.a_2, Int> = HashMap()

    companion object {
        @JvmStatic
        fun recordAlignmentLine(
            owner: AlignmentLinesOwner,
            layout: o1.a_2,
            line: Int,
            nodeOffset: NodeCoordinator
        ) {
            // pos starts from line, given for both of its arguments.
            var pos = kotlin.jvm.internal.i_2.e(line.toFloat(), line.toFloat())
            var nextPos = nodeOffset
            // Walks up via wrappedBy until it reaches layoutNode.innerCoordinator, and a null wrappedBy before then throws. A
            // wrapper that already has the line restarts pos from its value.
            do {
                pos = owner.calculatePosition(nextPos, pos)
                nextPos = nextPos.wrappedBy!!
                // innerCoordinator itself is never passed to calculatePosition.
                if (nextPos == owner.layoutNode.innerCoordinator) break
                if (owner.getAlignmentLines(nextPos).containsKey(layout)) {
                    val linePosition =
                        owner.getLinePosition(nextPos, layout).toFloat()
                    pos = kotlin.jvm.internal.i_2.e(linePosition, linePosition)
                }
            } while (true)
            // Which of the two accessors is applied to pos depends on whether layout is an o1.l_2.
            val linepos =
                if (layout is o1.l_2) g4.a0_2.U(a1.c_2.d(pos)) else g4.a0_2.U(
                    a1.c_2.c(pos)
                )
            val baselines = owner.baselines
            // A line already present is combined with the new value through layout.a(prevLine,
            // linepos); otherwise linepos is stored unchanged.
            val position = if (baselines.containsKey(layout)) {
                val prevLine = (h8.b0_2.h1(layout, baselines) as Number).toInt()
                layout.a.invoke(prevLine, linepos) as Int
            } else {
                linepos
            }
            baselines[layout] = position
        }
    }

    abstract fun getAlignmentLines(wrapper: NodeCoordinator): Map<o1.a_2, Int>
    abstract fun getLinePosition(wrapper: NodeCoordinator, line: o1.a_2): Int
    abstract fun calculatePosition(wrapper: NodeCoordinator, position: Long): Long
    /**
     * sizeChanged is not part of this test.
     */
    fun isDirty(): Boolean {
        return placementChanged || alignmentChanged || positionChanged || requestPending
    }

    fun hasAlignmentOwner(): Boolean {
        updateOwner()
        return alignmentOwner != null
    }

    /**
     * needsRecalc is set before the early return, so a node without a parent is still marked
     * stale. When the parent's request is chosen, placementChanged takes precedence over
     * alignmentChanged and sizeChanged.
     */
    fun invalidateLayout() {
        needsRecalc = true
        val host = layoutNode.parentAlignmentLinesOwner
        if (host == null) return

        if (placementChanged) {
            host.requestMeasure()
        } else if (alignmentChanged || sizeChanged) {
            host.requestLayout()
        }

        if (positionChanged) {
            layoutNode.requestMeasure()
        }
        if (requestPending) {
            layoutNode.requestLayout()
        }

        val owner = host.alignmentLines
        owner.onAlignmentsChanged()
    }

    fun rebuildLines() {
        baselines.let { newBaselines ->
            newBaselines.clear()

            // The children's lines go in first, then putAll overwrites any key that
            // innerCoordinator also returns.
            layoutNode.forEachChildAlignmentLinesOwner(o.x_2(this, 29))

            newBaselines.putAll(getAlignmentLines(layoutNode.innerCoordinator))
            // Cleared only after the lines of layoutNode.innerCoordinator have been copied in.
            needsRecalc = false
        }
    }

    fun updateOwner() {
        val hasChanges = isDirty()
        var owner: NodeAlignmentLinesOwner? = layoutNode
        // A dirty node becomes its own owner; a clean node with no parent keeps its current
        // alignmentOwner.
        if (!hasChanges) {
            val parent = layoutNode.parentAlignmentLinesOwner ?: return
            owner = parent.alignmentLines.alignmentOwner
            // When the parent has no owner, or its owner's lines are not required, the current
            // owner is kept unless it exists and is not required. In that case the current owner's
            // parent recalculates, and its owner is taken.
            if (owner == null || !owner.alignmentLines.required) {
                val current = alignmentOwner
                if (current == null || current.alignmentLines.required) return
                current.parentAlignmentLinesOwner?.alignmentLines?.recalculateQueryOwner()
                owner = current.parentAlignmentLinesOwner?.alignmentLines?.alignmentOwner
            }
        }
        alignmentOwner = owner
    }
}
