// Maps names to the real library API: closing.GroupClosers ends composer groups, one per flag (true: a node).
package closing

import androidx.compose.runtime.Composer

object GroupClosers {
    @JvmStatic
    fun finishGroups(composer: Composer, vararg nodes: Boolean) {
        // Closed in argument order; each flag must match the kind of group that was opened.
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
