// Maps names to the real library API: outlined.OutlinedCalls are the steps of Box/Row/Layout in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package outlined

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Each start method opens the caller's replaceable group at key, gets the measure policy while
 * that group is open, then opens the layout's group at layoutKey before returning. The matching
 * ends must close these groups in reverse order, innermost first.
 */
object OutlinedCalls {
    @JvmStatic
    fun startBoxLayout(composer: Composer, key: Int, alignment: Alignment, propagate: Boolean, same: Composer, layoutKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(key)
        // The policy is built with the composer while only the outer group is open, so it belongs
        // to the caller's group and not the layout's.
        val policy = layout.BoxPolicies.boxPolicy(alignment, propagate, composer)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    @JvmStatic
    fun startRowLayout(
        composer: Composer, key: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, same: Composer, layoutKey: Int,
    ): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = layout.RowPolicies.rowPolicy(arrangement, alignment, composer)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        outline.LayoutOutlines.updateKeyHash(hash, composer, value, block)

    /**
     * The updater is wrapped around updaterComposer and the materializer content runs first. Only
     * after that does the content group open at key.
     */
    @JvmStatic
    fun applyMaterializer(composer: Composer, content: Any, updaterComposer: Composer, changed: Int, key: Int) =
        outline.LayoutOutlines.materializeContent(composer, content, updaterComposer, changed, key)

    /** One end per flag (true: a node). */
    @JvmStatic
    fun endLayoutGroups(composer: Composer, vararg nodes: Boolean) {
        // Flags are read in call order, so they must run from the innermost group outward. For
        // example, (false, true, false, false) ends the content group, then the node, then two
        // more groups, the same sequence LayoutOutlines.endLayout performs.
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
