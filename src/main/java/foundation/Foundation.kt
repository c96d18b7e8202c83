// Maps names to the real library API: foundation.* are compose foundation layout pieces in lowered form.
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias ColumnScopeRef = androidx.compose.foundation.layout.ColumnScope

object Arrangements {
    @JvmField val COLUMN: Arrangement.Vertical = Arrangement.Top
    @JvmField val ROW: Arrangement.Horizontal = Arrangement.Start
}

object ColumnPolicies {
    /**
     * Passes its arguments in the same order, composer last, to layout.ColumnPolicies.columnPolicy
     * and returns that result.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        layout.ColumnPolicies.columnPolicy(arrangement, alignment, composer)
}

object RowPolicies {
    /**
     * Passes its arguments in the same order, composer last, to layout.RowPolicies.rowPolicy and
     * returns that result.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        layout.RowPolicies.rowPolicy(arrangement, alignment, composer)
}

/**
 * The class has no members of its own. Its companion exposes layout.RowScopeInstance.INSTANCE as
 * the static field RowScopeRef.INSTANCE.
 */
class RowScopeRef {
    companion object {
        @JvmField val INSTANCE = layout.RowScopeInstance.INSTANCE
    }
}

object RowWeights {
    /**
     * Returns what layout.RowScopes.weight gives for the same scope, modifier and weight.
     */
    @JvmStatic
    fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float): Modifier =
        layout.RowScopes.weight(scope, modifier, weight)
}
