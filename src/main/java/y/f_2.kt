// Maps the name y.f_2 to the library API: the foundation node that brings itself into view, named by
// compose ui's DelegatableNode (K0() is its layout coordinates while attached, through requireLayoutCoordinates, else
// null); M() is LayoutCoordinates.size, packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package y

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * K0 checks isAttached first because requireLayoutCoordinates throws on a detached node; callers
 * get null instead and must handle it.
 */
typealias f_2 = DelegatableNode

/** The layout coordinates while the node is attached, else null. */
fun f_2.K0(): LayoutCoordinates? = if (node.isAttached) requireLayoutCoordinates() else null

/** size, packed */
fun LayoutCoordinates.M(): Long = size.packedValue
