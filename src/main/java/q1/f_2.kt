// Maps the name q1.f_2 to the library API: compose ui's ComposeUiNode.Companion (the node
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
// constructor and its setters).
package q1

import androidx.compose.ui.node.ComposeUiNode

object f_2 {
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * Nothing as the value type accepts each setter whatever its value type, since function
     * parameters are contravariant. Calling one from here needs a cast.
     */
    @JvmField val e: Function2<ComposeUiNode, Nothing, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: Function2<ComposeUiNode, Nothing, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val i: Function2<ComposeUiNode, Nothing, Unit> = ComposeUiNode.SetCompositeKeyHash
}
