package widgets

import androidx.compose.runtime.Composer

/** Ends of the groups that lowered layout code opened. */
object GroupEnds {
    /** Closes three groups in order: a node's (true) or a replaceable one (false). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
