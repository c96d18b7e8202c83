// The intrinsic measures that pick a block of foundation's IntrinsicMeasureBlocks (androidx.compose.foundation.layout.a_2.c).
package app.functions2

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Each field adapts one IntrinsicMeasurable query to a (measurable, size) -> Int function, so a
 * caller picks the query by choosing a field and passes the size of the other axis.
 */
object IntrinsicMeasures {
    /**
     * Height queries take the available width; width queries take the available height.
     */
    @JvmField val maxIntrinsicHeight: (IntrinsicMeasurable, Int) -> Int = { m, width -> m.maxIntrinsicHeight(width) }
    @JvmField val maxIntrinsicWidth: (IntrinsicMeasurable, Int) -> Int = { m, height -> m.maxIntrinsicWidth(height) }
    @JvmField val minIntrinsicHeight: (IntrinsicMeasurable, Int) -> Int = { m, width -> m.minIntrinsicHeight(width) }
    @JvmField val minIntrinsicWidth: (IntrinsicMeasurable, Int) -> Int = { m, height -> m.minIntrinsicWidth(height) }
}
