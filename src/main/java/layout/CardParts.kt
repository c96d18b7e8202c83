// Maps names to the real library API: more compose foundation layout pieces under ReviewCardContent2's names.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same values as Arrangements.columnArrangement and rowArrangement: Top and Start.
 */
val Arrangements.vertical: Arrangement.Vertical get() = Arrangement.Top
val Arrangements.horizontal: Arrangement.Horizontal get() = Arrangement.Start

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * INSTANCE is the same object as RowScopeInstance.INSTANCE, not a new one.
 */
class RowScopeImpl {
    companion object {
        @JvmField val INSTANCE = RowScopeInstance.INSTANCE
    }
}

object RowWeights {
    /**
     * Delegates to RowScopes.weight with all arguments unchanged.
     */
    @JvmStatic
    fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float): Modifier =
        RowScopes.weight(scope, modifier, weight)
}
