// Maps the name androidx.compose.foundation.layout.a_2.c to the real library API: the intrinsic size of a
// Row's or Column's children (IntrinsicMeasureBlocks), chosen by the layout orientation (1 Row, 2 Column) and the
// block's main-axis measure (app.functions2.IntrinsicMeasures); the cross-axis measure and intrinsic orientation follow from it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package androidx.compose.foundation.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import app.functions2.IntrinsicMeasures

fun a_2.c(
    children: List<*>, mainAxisSize: Any, crossAxisSize: Any, crossAxisAvailable: Int, mainAxisSpacing: Int,
    layoutOrientation: Int, intrinsicOrientation: Int,
): Int {
    // The cast is unchecked; an element of another type fails only when it is measured.
    val measurables = children as List<IntrinsicMeasurable>
    // Every orientation other than 1 is treated as a Column.
    val row = layoutOrientation == 1
    val blocks = IntrinsicMeasureBlocks
    // mainAxisSize is compared by equality with the IntrinsicMeasures values; anything unmatched
    // falls to the min-width blocks.
    return when (mainAxisSize) {
        IntrinsicMeasures.maxIntrinsicHeight -> if (row) blocks.HorizontalMaxHeight(measurables, crossAxisAvailable, mainAxisSpacing)
            else blocks.VerticalMaxHeight(measurables, crossAxisAvailable, mainAxisSpacing)
        IntrinsicMeasures.maxIntrinsicWidth -> if (row) blocks.HorizontalMaxWidth(measurables, crossAxisAvailable, mainAxisSpacing)
            else blocks.VerticalMaxWidth(measurables, crossAxisAvailable, mainAxisSpacing)
        IntrinsicMeasures.minIntrinsicHeight -> if (row) blocks.HorizontalMinHeight(measurables, crossAxisAvailable, mainAxisSpacing)
            else blocks.VerticalMinHeight(measurables, crossAxisAvailable, mainAxisSpacing)
        else -> if (row) blocks.HorizontalMinWidth(measurables, crossAxisAvailable, mainAxisSpacing)
            else blocks.VerticalMinWidth(measurables, crossAxisAvailable, mainAxisSpacing)
    }
}
