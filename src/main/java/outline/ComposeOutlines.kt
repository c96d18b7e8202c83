// Maps the name outline.ComposeOutlines to the real library API: the key-hash and materializer steps of the
// inline Layout composable in lowered form, as outline.LayoutOutlines has them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Forwards to LayoutOutlines unchanged, so both objects run the same key-hash and materializer
 * steps.
 */
object ComposeOutlines {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        LayoutOutlines.updateKeyHash(hash, composer, value, block)

    @JvmStatic
    fun startMaterialized(changed: Int, content: Any, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
        LayoutOutlines.materialize(changed, content, updater, composer, key)
}
