// Maps names to the real library API: relocation.ScrollIntoViewResponder is foundation's
// BringIntoViewResponderNode, and localRectOf the local function localRect of its bringChildIntoView (private, so
// by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias ScrollIntoViewResponder = BringIntoViewResponderNode

/** bringChildIntoView's localRect(): the child's bounds in this node's coordinates, or null when detached. */
internal fun BringIntoViewResponderNode.TraverseKey.localRectOf(
    node: BringIntoViewResponderNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?
): Rect? {
    // Looked up by name and its three parameter types on every call.
    val method = BringIntoViewResponderNode::class.java.getDeclaredMethod(
        "bringChildIntoView\$localRect",
        BringIntoViewResponderNode::class.java,
        LayoutCoordinates::class.java,
        Function0::class.java
    )
    method.isAccessible = true
    // The method is static, so the receiver is null and the node goes first among the arguments.
    // The TraverseKey receiver is not used.
    return method.invoke(null, node, childCoordinates, boundsProvider) as Rect?
}
