// Maps the obfuscated name app.functions2.p2_2 to the real library API: the main- and cross-axis intrinsic measures of
// foundation's IntrinsicMeasureBlocks, a pair per block in the blocks' name order (HorizontalMaxHeight,
// HorizontalMaxWidth, HorizontalMinHeight, HorizontalMinWidth, then the four Vertical ones).
package app.functions2

import androidx.compose.ui.layout.IntrinsicMeasurable

object p2_2 {
    @JvmField val maxIntrinsicHeight: (IntrinsicMeasurable, Int) -> Int = { m, width -> m.maxIntrinsicHeight(width) }
    @JvmField val maxIntrinsicWidth: (IntrinsicMeasurable, Int) -> Int = { m, height -> m.maxIntrinsicWidth(height) }
    @JvmField val minIntrinsicHeight: (IntrinsicMeasurable, Int) -> Int = { m, width -> m.minIntrinsicHeight(width) }
    @JvmField val minIntrinsicWidth: (IntrinsicMeasurable, Int) -> Int = { m, height -> m.minIntrinsicWidth(height) }

    @JvmField val w = maxIntrinsicHeight
    @JvmField val x = maxIntrinsicWidth
    @JvmField val y = maxIntrinsicWidth
    @JvmField val z = maxIntrinsicHeight
    @JvmField val A = minIntrinsicHeight
    @JvmField val B = maxIntrinsicWidth
    @JvmField val C = minIntrinsicWidth
    @JvmField val D = maxIntrinsicHeight
    @JvmField val E = maxIntrinsicHeight
    @JvmField val F = maxIntrinsicWidth
    @JvmField val G = maxIntrinsicWidth
    @JvmField val H = maxIntrinsicHeight
    @JvmField val I = minIntrinsicHeight
    @JvmField val J = maxIntrinsicWidth
    @JvmField val K = minIntrinsicWidth
    @JvmField val L = maxIntrinsicHeight
}
