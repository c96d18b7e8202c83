/*
 * Wraps a deferred call to x_2.s. invoke casts p1 to the composer type and passes every captured
 * field, the changed flags with the lowest bit set through p4.f_2.s0, and changed1 unchanged.
 */
package app.schedule

import gb.x_2
import kotlin.jvm.internal.Lambda

class ChartContent(
    @JvmField val xAxisData: List<Any?>,
    @JvmField val yAxisData: List<Any?>,
    @JvmField val width: Float,
    @JvmField val angle: Double,
    @JvmField val onClick: r8.k_2,
    @JvmField val decoration: v0.m_2,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Any?>(2), r8.n_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j0.k_2
        x_2.s(xAxisData, yAxisData, width, angle, onClick, decoration, composer, p4.f_2.s0(changed or 1), changed1)
        return Unit
    }
}
