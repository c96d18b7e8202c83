// Maps the name k.e_2.s to the library API: a text field's inner field drawn, then the box's groups closed.
package k

import androidx.compose.runtime.Composer

/** Calls the inner text field (a composable lambda) with changed, then closes three groups: a node group where the flag is true. */
@Suppress("UNCHECKED_CAST")
fun e_2.s(changed: Int, innerTextField: Function2<Any?, Any?, Any?>, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    // The content is drawn before any group closes. The first flag closes first, so it must match
    // the group opened last.
    innerTextField(composer, changed)
    for (isNode in booleanArrayOf(first, second, third)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
