// Maps names to the real library API: helpers.ComposeHelpers holds Compose runtime/ui helpers in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

/**
 * These helpers act on the composer passed in, so call them only during composition with that
 * composer.
 */
object ComposeHelpers {
    /** androidx.compose.runtime.mutableStateOf. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** stringResource(id) read through the composer (LocalContext's resources). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)

    /** androidx.compose.runtime.invalidApplier. */
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

/** Box's measure policy between its two groups (the first key opens Box's group, the second the Layout's). */
fun ComposeHelpers.boxPolicy(
    composer: Composer, key: Int, alignment: androidx.compose.ui.Alignment, propagate: Boolean, same: Composer, layoutKey: Int,
): androidx.compose.ui.layout.MeasurePolicy {
    // Keep this order: Box's group opens, the policy is read inside it, then the Layout's group
    // opens. Both are still open on return, and the caller closes them, Layout's first.
    composer.startReplaceableGroup(key)
    val policy = layout.BoxPolicies.boxPolicy(alignment, propagate, composer)
    composer.startReplaceableGroup(layoutKey)
    return policy
}

/** Row's measure policy between its two groups. */
fun ComposeHelpers.rowPolicy(
    composer: Composer, key: Int, arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    alignment: androidx.compose.ui.Alignment.Vertical, same: Composer, layoutKey: Int,
): androidx.compose.ui.layout.MeasurePolicy {
    // This follows the same order as boxPolicy: the Row group opens, the policy is read inside it,
    // then the Layout's group opens and is left open.
    composer.startReplaceableGroup(key)
    val policy = layout.RowPolicies.rowPolicy(arrangement, alignment, composer)
    composer.startReplaceableGroup(layoutKey)
    return policy
}

/**
 * This only delegates, so the argument order must match LayoutOutlines.updateKeyHash.
 */
fun ComposeHelpers.updateKeyHash(hash: Int, composer: Composer, value: Int, block: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) =
    outline.LayoutOutlines.updateKeyHash(hash, composer, value, block)

/**
 * This only delegates, so the argument order must match LayoutOutlines.materializeContent.
 */
fun ComposeHelpers.materialize(composer: Composer, content: Any, updaterComposer: Composer, changed: Int, key: Int) =
    outline.LayoutOutlines.materializeContent(composer, content, updaterComposer, changed, key)

/** One end per flag (true: a node). */
fun ComposeHelpers.endGroups(composer: Composer, vararg nodes: Boolean) {
    // Ends run in the order given, innermost first, and each flag must name the kind that was
    // opened.
    for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
}
