// Maps the obfuscated name k.e_2.s to the real library API: an inline layout's content call, then the closing of its
// groups (a node group, endNode, where the flag is true, else a replaceable group).
@file:Suppress("UNCHECKED_CAST")

package k

import androidx.compose.runtime.Composer

fun e_2.s(changed: Int, content: Any, composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    for (isNode in booleanArrayOf(first, second, third)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
