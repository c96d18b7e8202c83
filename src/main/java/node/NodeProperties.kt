// Maps names to the real library API: node.NodeProperties are ComposeUiNode's factory and setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/**
 * Publishes ComposeUiNode's companion members as static fields for lowered layout code:
 * nodeFactory creates each layout node, and the three setters apply the measure policy, resolved
 * composition locals and composite key hash to a node.
 */
object NodeProperties {
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    @JvmField val setPolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
}
