// Maps the name k.e_2.s to the library API: an inline layout's content call, then the closing of its
// groups (a node group, endNode, where the flag is true, else a replaceable group).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k

import androidx.compose.runtime.Composer

/**
 * content must be a Function2, or the cast throws ClassCastException before anything is drawn.
 */
fun e_2.s(changed: Int, content: Any, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    // Closing runs from the first flag to the third, so the first must belong to the group opened
    // last.
    for (isNode in booleanArrayOf(first, second, third)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** Runs the modifier materializer on the node (its updater over [updaterComposer]), then opens the content's group. */
fun e_2.t(composer: Composer, materializer: Any, updaterComposer: Composer, changed: Int, contentKey: Int) =
    e_2.r(changed, materializer, androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(updaterComposer), composer, contentKey)
