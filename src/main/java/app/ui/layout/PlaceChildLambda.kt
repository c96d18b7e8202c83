/*
 * Places one child relative to an alignment line. invoke chooses x and y from the kind of
 * alignmentLine and from testing horizontalBias against NaN with j2.e_2.a, then hands both to the
 * layout scope's f.
 */
package app.ui.layout

import j2.a
import o1.f
import o1.t
import o1.u
import kotlin.jvm.internal.Lambda

class PlaceChildLambda(
    @JvmField val alignmentLine: o1.a_2,
    @JvmField val horizontalBias: Float,
    @JvmField val position: Int,
    @JvmField val rowWidth: Int,
    @JvmField val contentWidth: Int,
    @JvmField val placeable: o1.u0_2,
    @JvmField val height: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val layoutScope = p1 as o1.t0_2
        // When alignmentLine is an o1.l_2, x stays 0 and only y varies; for any other line, y
        // stays 0 and only x varies.
        val alignmentIsHorizontal = alignmentLine is o1.l_2
        // A NaN value places the child from the opposite edge.
        val x = if (alignmentIsHorizontal) {
            0
        } else if (!j2.e_2.a(horizontalBias, Float.NaN)) {
            position
        } else {
            // Example: rowWidth 200, contentWidth 50 and placeable.t 30 give x = 120; the y
            // expression below does the same with height and placeable.u.
            rowWidth - contentWidth - placeable.t
        }
        val y = if (alignmentIsHorizontal) {
            if (j2.e_2.a(horizontalBias, Float.NaN)) height - contentWidth - placeable.u else position
        } else {
            0
        }
        layoutScope.f(placeable, x, y)
        return Unit
    }
}
