// Maps names to the real library API: node.* are ComposeUiNode's factory and setters and Updater.set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * A further copy of the ComposeUiNode constructor and setters, identical to those in
 * NodeProperties, NodeSetters and NodeUpdaters.
 */
object UiNodeDefaults {
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}

/**
 * Wraps the composer in an Updater for the current ComposeUiNode: set stores value and schedules
 * block on the node only on first insertion or when value differs from the remembered one, so an
 * unchanged value costs no node update.
 */
object NodeUpdater {
    /** Updater<ComposeUiNode>(composer).set(value, block). */
    @JvmStatic
    fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}
