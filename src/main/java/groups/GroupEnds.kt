// Maps names to the real library API: groups.GroupEnds ends composer groups, one per flag (true: a node).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package groups

import androidx.compose.runtime.ComposerImpl

object GroupEnds {
    @JvmStatic
    fun endNodes(composer: ComposerImpl, vararg nodes: Boolean) {
        // Ends run in the order given, so list the innermost first. Pairing a node with
        // endReplaceableGroup, or a group with endNode, unbalances the composer.
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
