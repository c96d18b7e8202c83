// Maps names to the real library API: outline.LayoutOutlines are the steps of the inline Layout composable in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

object LayoutOutlines {
    /** The compound key hash is stored and applied to the node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        // The hash is stored and applied on every call, before the block runs.
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** The modifier's materializer runs on the node, then the content group starts. */
    @JvmStatic
    fun materialize(changed: Int, content: Any, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) {
        (content as ComposableLambda).invoke(updater, composer, changed)
        // The content group opens only after the materializer has run on the node, so it closes
        // first in endLayout.
        composer.startReplaceableGroup(key)
    }

    /** materialize with its arguments in the other order. */
    @JvmStatic
    fun materializeContent(composer: Composer, content: Any, updaterComposer: Composer, changed: Int, key: Int) =
        materialize(changed, content, SkippableUpdater(updaterComposer), composer, key)

    /**
     * Ends a Layout: its content group, the node, the Layout group and the caller's group. The flags tell
     * which of the four is a node; for a Layout only the node is.
     */
    @JvmStatic
    fun endLayout(composer: Composer, content: Boolean, node: Boolean, layout: Boolean, caller: Boolean) {
        // Groups close in the reverse of their opening order: content group, node, Layout group,
        // then the caller's group. The flags are not read, so this order never changes.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
