// Maps names to the real library API: column.* are foundation's Column parts in lowered form (the vertical
// arrangement Top, the column's measure policy, and ColumnScope's Modifier.weight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import runtime.LoweredCalls

object Arrangements {
    /**
     * Top stacks the children from the column's start with no space between them.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnLayout {
    /** columnMeasurePolicy(arrangement, alignment), remembered in the composer. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        LoweredCalls.columnPolicy(arrangement, alignment, composer)
}

/** A column's scope; weight(modifier, weight) is Modifier.weight(weight) in it (fill true). */
object ColumnScope {
    /**
     * Valid only in a column; weight must be positive or Modifier.weight throws, and with fill
     * true the child takes its whole share.
     */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}
