// Maps names to the real library API: layouts.* are compose foundation layout pieces in lowered form.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Names compose foundation's ColumnScope within this package.
 */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

/**
 * The same Top and Start defaults as layout.Arrangements, under other field names.
 */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

/**
 * Forwards to layout.ColumnPolicies.columnPolicy, which runs columnMeasurePolicy within the given
 * composer.
 */
object ColumnPolicy {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        layout.ColumnPolicies.columnPolicy(arrangement, alignment, composer)
}

/**
 * Forwards to layout.RowPolicies.rowPolicy, which runs rowMeasurePolicy within the given composer.
 */
object RowPolicy {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        layout.RowPolicies.rowPolicy(arrangement, alignment, composer)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The same RowScope object as layout.RowScopeInstance.INSTANCE, exposed again as a static field.
 */
class RowScopeInstance {
    companion object {
        @JvmField val INSTANCE = layout.RowScopeInstance.INSTANCE
    }
}

/**
 * Forwards to layout.RowScopes.weight, which applies the weight modifier inside the given
 * RowScope.
 */
object RowWeights {
    @JvmStatic
    fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float): Modifier =
        layout.RowScopes.weight(scope, modifier, weight)
}
