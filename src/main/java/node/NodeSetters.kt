// Maps names to the real library API: node.NodeSetters are ComposeUiNode's factory and setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/**
 * Holds the same four ComposeUiNode companion objects as NodeProperties under other field names;
 * factory builds new layout nodes and each setter is a node-receiver block suited to Updater.set.
 */
object NodeSetters {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
