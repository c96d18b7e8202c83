/*
 * A measure-result callback that grows the measured size by fixed x and y amounts, fits the result
 * to the captured constraints, and returns a layout that the given function places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.actions

import functions.TernaryFunction
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import layoutkit.ResultKt
import layouts.LayoutMeasureScope
import layouts.LayoutMeasureScopeImpl
import layouts.layout

class ScrollByLambda(
    @JvmField val scroller: LayoutMeasureScope,
    @JvmField val spacing: Long,
    @JvmField val xBase: Int,
    @JvmField val yBase: Int
) : Lambda<Any?>(3), TernaryFunction<Int, Int, UnaryFunction<Any?, Any?>, Any?> {
    override fun invoke(measuredWidth: Int, measuredHeight: Int, placement: UnaryFunction<Any?, Any?>): Any? {
        // For example, a measured width of 100 with xBase 16 passes 116 to constrainWidth along
        // with spacing; the layout reports no alignment lines.
        val width = ResultKt.constrainWidth(measuredWidth + xBase, spacing)
        val height = ResultKt.constrainHeight(measuredHeight + yBase, spacing)
        val scope = scroller as LayoutMeasureScopeImpl
        return scope.layout(width, height, emptyMap(), placement)
    }
}
