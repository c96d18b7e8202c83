// Maps the names r1.o0_2 and r1.l2_2 to the library API: compose ui's
// AndroidComposeViewAccessibilityDelegateCompat and SemanticsNodeWithAdjustedBounds (a its semanticsNode; c of a
// SemanticsNode is its layoutNode). On the delegate: w is its view; J(id) semanticsNodeIdToAccessibilityVirtualNodeId,
// s() currentSemanticsNodes, F focusedVirtualViewId, G currentlyFocusedANI (unwrapped), j(node) boundsInScreen, I and
// J pendingHorizontalScrollEvents and pendingVerticalScrollEvents, E(layoutNode)
// notifySubtreeAccessibilityStateChangedIfNeeded: private members, reached through reflection. Internal types are
// returned under their aliases: a value of such a type returned as the class itself has no members at the call site.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package r1

import runtime.privateCall
import runtime.privateField
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * J names two members. J(id) maps a node id, while the property J gives the pending vertical
 * scroll events. Kotlin tells them apart by the call parentheses.
 */
typealias o0_2 = AndroidComposeViewAccessibilityDelegateCompat
typealias l2_2 = SemanticsNodeWithAdjustedBounds

/**
 * Private fields are read by their library names, so a rename there breaks these getters at run
 * time rather than at compile time.
 */
private fun o0_2.field(name: String): Any? = privateField(o0_2::class.java, name)

/**
 * Each call takes exactly one argument. Its declared parameter type must be given exactly, since
 * lookup is by name and parameter types, and an Int parameter needs the primitive class.
 */
private fun o0_2.call(name: String, type: Class<*>, argument: Any?): Any? = privateCall(o0_2::class.java, name, type, args = arrayOf(argument))

/** view */
val o0_2.w: x_2 get() = view

/** semanticsNodeIdToAccessibilityVirtualNodeId(id) */
fun o0_2.J(id: Int): Int = call("semanticsNodeIdToAccessibilityVirtualNodeId", Int::class.javaPrimitiveType!!, id) as Int

/** currentSemanticsNodes */
fun o0_2.s(): IntObjectMap<l2_2> =
    o0_2::class.java.getDeclaredMethod("getCurrentSemanticsNodes").apply { isAccessible = true }
        .invoke(this) as IntObjectMap<l2_2>

/** focusedVirtualViewId */
val o0_2.F: Int get() = field("focusedVirtualViewId") as Int

/** currentlyFocusedANI, unwrapped */
val o0_2.G: AccessibilityNodeInfo? get() = (field("currentlyFocusedANI") as AccessibilityNodeInfoCompat?)?.unwrap()

/** boundsInScreen(node) */
fun o0_2.j(node: SemanticsNodeWithAdjustedBounds): Rect =
    call("boundsInScreen", SemanticsNodeWithAdjustedBounds::class.java, node) as Rect

/** pendingHorizontalScrollEvents */
val o0_2.I: MutableIntObjectMap<ScrollAxisRange> get() = field("pendingHorizontalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** pendingVerticalScrollEvents */
val o0_2.J: MutableIntObjectMap<ScrollAxisRange> get() = field("pendingVerticalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode) */
fun o0_2.E(layoutNode: LayoutNode) {
    // Any result of the call is discarded.
    call("notifySubtreeAccessibilityStateChangedIfNeeded", LayoutNode::class.java, layoutNode)
}

/** semanticsNode */
val l2_2.a: SemanticsNode get() = semanticsNode

/** layoutNode */
val SemanticsNode.c: androidx.compose.ui.node.a_2 get() = layoutNode
