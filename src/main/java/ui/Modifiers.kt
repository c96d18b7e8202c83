// Maps names to the real library API: ui.Modifiers.EMPTY is the empty Modifier.
package ui

import androidx.compose.ui.Modifier

object Modifiers {
    /**
     * The same empty Modifier as ui.EmptyModifier.instance; any chain can start from it.
     */
    @JvmField val EMPTY: Modifier = Modifier
}
