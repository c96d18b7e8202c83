// Maps the names o1.j0_2, o1.g0_2 and o1.i0_2 to the library API: compose ui's MeasureScope,
// Measurable and MeasureResult, with the members ComposableSlots calls (a Placeable's g0/b0 are its measured width and
// height; t/u, its width and height, stand in u0_2.kt).
@file:Suppress("UNCHECKED_CAST")

package o1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Aliases only. In w0 the unchecked casts are not checked at run time, so a wrong map or block
 * type fails later, where it is used.
 */
typealias j0_2 = MeasureScope
typealias g0_2 = Measurable
typealias i0_2 = MeasureResult

/** measure(constraints), the constraints packed. */
fun g0_2.e(constraints: Long): Placeable = measure(Constraints(constraints))

/** Dp(value).roundToPx(). */
fun j0_2.P(dp: Float): Int = Dp(dp).roundToPx()

/** layout(width, height, alignmentLines, placementBlock). */
fun j0_2.w0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any): i0_2 =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)

/**
 * measuredWidth and measuredHeight are the size measure produced; width and height (t and u) are
 * coerced into the constraints and may differ.
 */
fun Placeable.g0(): Int = measuredWidth
fun Placeable.b0(): Int = measuredHeight
