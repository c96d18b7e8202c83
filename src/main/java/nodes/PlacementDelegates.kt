// Maps names of DashboardAction kind 2 (MeasurePassDelegate's layoutChildrenBlock) to the real library
// API: PlacementDelegate is compose ui's LayoutNodeLayoutDelegate.MeasurePassDelegate, NodeLayoutDelegate its
// LayoutNodeLayoutDelegate, MeasuredDelegate NodeCoordinator. The members keep the short names and point at the
// real ones; the private ones (this$0, layoutNode, nextChildPlaceOrder, previousPlaceOrder and placeOrder setters,
// markSubtreeAsNotPlaced) are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package nodes

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator

/**
 * These aliases only rename. The accessors below find private members by their exact names, so a
 * library that renames one fails at run time, not at compile time.
 */
typealias PlacementDelegate = LayoutNodeLayoutDelegate.MeasurePassDelegate
typealias NodeLayoutDelegate = LayoutNodeLayoutDelegate
typealias MeasuredDelegate = NodeCoordinator

/**
 * getDeclaredField sees only fields declared on that class, not inherited ones. A missing name
 * throws NoSuchFieldException, and the field is looked up again on every call.
 */
private fun Class<*>.field(name: String) = getDeclaredField(name).also { it.isAccessible = true }

/** this$0, the LayoutNodeLayoutDelegate the pass delegate belongs to */
internal val PlacementDelegate.layoutDelegate: LayoutNodeLayoutDelegate
    get() = PlacementDelegate::class.java.field("this\$0").get(this) as LayoutNodeLayoutDelegate

/** nextChildPlaceOrder */
internal var LayoutNodeLayoutDelegate.nextPlaceOrder: Int
    get() = LayoutNodeLayoutDelegate::class.java.field("nextChildPlaceOrder").getInt(this)
    set(value) = LayoutNodeLayoutDelegate::class.java.field("nextChildPlaceOrder").setInt(this, value)

/** layoutNode */
internal val LayoutNodeLayoutDelegate.node: LayoutNode
    get() = LayoutNodeLayoutDelegate::class.java.field("layoutNode").get(this) as LayoutNode

/** _children */
internal fun LayoutNode.t(): MutableVector<LayoutNode> = _children

/** children */
internal fun LayoutNode.m(): List<LayoutNode> = children

/** layoutDelegate */
internal val LayoutNode.Q: LayoutNodeLayoutDelegate get() = layoutDelegate

/** nodes (the node chain, whose outerCoordinator is the node's) */
internal val LayoutNode.P: NodeChain get() = this.nodes

/** measurePassDelegate */
internal val LayoutNodeLayoutDelegate.placementDelegate: PlacementDelegate? get() = measurePassDelegate

/** previousPlaceOrder */
internal var PlacementDelegate.previousPlaceOrder: Int
    get() = PlacementDelegate::class.java.field("previousPlaceOrder").getInt(this)
    set(value) = PlacementDelegate::class.java.field("previousPlaceOrder").setInt(this, value)

/** placeOrder */
internal var PlacementDelegate.placeOrder: Int
    get() = PlacementDelegate::class.java.field("placeOrder").getInt(this)
    set(value) = PlacementDelegate::class.java.field("placeOrder").setInt(this, value)

/** measuredByParent as its ordinal + 1 (1 InMeasureBlock, 2 InLayoutBlock, 3 NotUsed) */
internal var PlacementDelegate.usage: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        // The value runs from 1 to 3 and maps to entries 0 to 2, so 2 sets InLayoutBlock. A 0 or a
        // 4 throws IndexOutOfBoundsException.
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

/** forEachChildAlignmentLinesOwner */
internal fun PlacementDelegate.forEachChildOwner(block: (AlignmentLinesOwner) -> Unit) = forEachChildAlignmentLinesOwner(block)

/** innerCoordinator */
internal fun PlacementDelegate.innerCoordinator(): NodeCoordinator = innerCoordinator

/**
 * isPlacingForAlignment of a LookaheadCapablePlaceable (declared on Placeable: assignments in DashboardAction don't
 * resolve a receiver of the internal type)
 */
internal var Placeable.placingForAlignment: Boolean
    get() = (this as LookaheadCapablePlaceable).isPlacingForAlignment
    set(value) {
        (this as LookaheadCapablePlaceable).isPlacingForAlignment = value
    }

/** lookaheadDelegate */
internal fun NodeCoordinator.findLookaheadDelegate(): Placeable? = nodeaccess.lookaheadOf(this)

/** lookaheadDelegate (the real member, which DashboardAction does not resolve: its type LookaheadDelegate is hidden there, so typed by its public superclass Placeable) */
internal val NodeCoordinator.lookaheadDelegate: Placeable? get() = nodeaccess.lookaheadOf(this)

/** measureResult */
internal fun NodeCoordinator.measureResult(): MeasureResult = measureResult

/** markSubtreeAsNotPlaced */
internal fun PlacementDelegate.markNotPlaced() {
    // With no parameter types this finds only the no-argument method. If that method throws,
    // invoke wraps the exception in InvocationTargetException.
    val method = PlacementDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced")
    method.isAccessible = true
    method.invoke(this)
}
