// Maps names to the real library API: groups.GroupHelpers are the steps of Box/Layout in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object GroupHelpers {
    /**
     * Passes all six arguments unchanged to outlined.OutlinedCalls.startBoxLayout and returns the
     * MeasurePolicy it gives.
     */
    @JvmStatic
    fun startBox(composer: Composer, key: Int, alignment: Alignment, propagate: Boolean, same: Composer, layoutKey: Int): MeasurePolicy =
        outlined.OutlinedCalls.startBoxLayout(composer, key, alignment, propagate, same, layoutKey)

    /**
     * Passes the hash, composer, value and the ComposeUiNode block in the same order to
     * outline.LayoutOutlines.updateKeyHash.
     */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        outline.LayoutOutlines.updateKeyHash(hash, composer, value, block)

    /**
     * Passes its arguments unchanged to outline.LayoutOutlines.materializeContent, with
     * updaterComposer as the third argument.
     */
    @JvmStatic
    fun startContent(composer: Composer, content: Any, updaterComposer: Composer, changed: Int, key: Int) =
        outline.LayoutOutlines.materializeContent(composer, content, updaterComposer, changed, key)

    /** One end per flag (true: a node). */
    @JvmStatic
    fun endGroups(composer: Composer, vararg nodes: Boolean) {
        // Each flag closes the innermost group that is still open, so the flags must follow the
        // opened groups from the inside out. For example, endGroups(c, true, false) ends a node
        // and then the replaceable group around it. An empty list of flags ends nothing.
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
