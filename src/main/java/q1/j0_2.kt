// Maps the names q1.j0_2, q1.h0_2 and q1.a1_2 to the library API: compose ui's
// LayoutNodeLayoutDelegate (a() its outerCoordinator, a its layoutNode), its MeasurePassDelegate (T lastLayerBlock, U
// lastPosition packed, V lastZIndex: private fields, read through reflection) and NodeCoordinator (D wrappedBy, A
// placementScope, x apparentToRealOffset packed, j0 placeAt with a layer block, I0 drawContainedDrawModifiers with no
// graphics layer; the last three are not public, so they are reached through reflection). Internal types come and
// go under their aliases: a value of such a type returned as the class itself has no members at the call site.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package q1

import runtime.privateField
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntOffset

/**
 * Aliases only rename: values pass to and from the library types with no conversion.
 */
typealias j0_2 = LayoutNodeLayoutDelegate
typealias h0_2 = LayoutNodeLayoutDelegate.MeasurePassDelegate
typealias a1_2 = NodeCoordinator

/** outerCoordinator */
fun j0_2.a(): a1_2 = outerCoordinator

/** layoutNode (the outer coordinator's, as the delegate's own field is private) */
val j0_2.a: androidx.compose.ui.node.a_2 get() = outerCoordinator.layoutNode

/**
 * Fields are matched by their library names as strings, so these getters must stay in step with
 * the library's own field names.
 */
private fun h0_2.field(name: String): Any? = privateField(h0_2::class.java, name)

/** lastLayerBlock */
val h0_2.T: (GraphicsLayerScope.() -> Unit)? get() = field("lastLayerBlock") as (GraphicsLayerScope.() -> Unit)?

/** lastPosition, packed */
val h0_2.U: Long get() = field("lastPosition") as Long

/** lastZIndex */
val h0_2.V: Float get() = field("lastZIndex") as Float

/** wrappedBy */
val a1_2.D: a1_2? get() = wrappedBy

/** placementScope */
val a1_2.A: Placeable.PlacementScope get() = placementScope

/** apparentToRealOffset, packed */
val a1_2.x: Long
    get() = (Placeable::class.java.getDeclaredField("apparentToRealOffset").apply { isAccessible = true }.get(this) as Long)

/** placeAt(IntOffset(position), zIndex, layerBlock) */
fun a1_2.j0(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
    // Looked up by its JVM name with a primitive long for the position, a float for zIndex and a
    // Function1 for the layer block. The position goes in as the packed value of the rebuilt
    // IntOffset.
    NodeCoordinator::class.java
        .getDeclaredMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java)
        .apply { isAccessible = true }
        .invoke(this, IntOffset(position).packedValue, zIndex, layerBlock)
}

/** drawContainedDrawModifiers(canvas, null) */
fun a1_2.I0(canvas: Canvas) {
    // The graphics layer argument is passed as null. The Method is looked up again on every call.
    NodeCoordinator::class.java
        .getDeclaredMethod("drawContainedDrawModifiers", Canvas::class.java, GraphicsLayer::class.java)
        .apply { isAccessible = true }
        .invoke(this, canvas, null)
}
