// Maps names to the real library API: node.NodeUpdaters are ComposeUiNode's factory and setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/**
 * Gives the ComposeUiNode constructor and setters under two naming schemes; the constants here and
 * the camel-case fields below refer to identical objects, so lowered code may use either.
 */
object NodeUpdaters {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash

    /** The same under RegisterHelpLambda's names. */
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    /**
     * Each setter is a node-receiver function of its value, suited as the block of NodeUpdater.set
     * or NodeUpdates.set.
     */
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
