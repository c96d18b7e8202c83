// Maps obfuscated names to the real library API: b_2 is compose ui's AlignmentLinesOwner (s its inner coordinator, w
// the parent owner, S requestMeasure, d its AlignmentLines, H forEachChildAlignmentLinesOwner), a1_2 its NodeCoordinator
// (D wrappedBy). The app's copy AlignmentLinesOwner reaches the owners' real AlignmentLines through the names it gives
// its own members: invalidateLayout is onAlignmentsChanged, isDirty required, alignmentOwner the private queryOwner
// (read by reflection), updateOwner recalculateQueryOwner.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.alignment

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

typealias b_2 = androidx.compose.ui.node.AlignmentLinesOwner
typealias a1_2 = NodeCoordinator

fun b_2.s(): NodeCoordinator = innerCoordinator
fun b_2.w(): b_2? = parentAlignmentLinesOwner
fun b_2.S() = requestMeasure()
fun b_2.d(): AlignmentLines = alignmentLines
fun b_2.H(block: (b_2) -> Unit) = forEachChildAlignmentLinesOwner(block)

val a1_2.D: a1_2? get() = wrappedBy

fun AlignmentLines.invalidateLayout() = onAlignmentsChanged()
fun AlignmentLines.isDirty(): Boolean = required
fun AlignmentLines.updateOwner() = recalculateQueryOwner()

private val queryOwnerField by lazy {
    AlignmentLines::class.java.getDeclaredField("queryOwner").apply { isAccessible = true }
}

val AlignmentLines.alignmentOwner: b_2? get() = queryOwnerField.get(this) as b_2?
