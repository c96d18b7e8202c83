// Maps names to the real library API: nodes.NodeUpdates.set is compose runtime's Updater.set on a ui node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The same call as node.NodeUpdater.set, so the block runs only on insert or on a changed value.
 */
object NodeUpdates {
    /** Updater(composer).set(value, block) */
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}
