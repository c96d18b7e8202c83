/*
 * Draws a circle of radius 25. Its x is half of a1.f_2.d(c()), and its y moves with progress.
 */
package app.schedule

import a1.b
import a1.d
import a1.e
import d1.Z
import d1.c
import d1.y
import h4.h0_2
import kotlin.jvm.internal.Lambda

class ProgressArcDrawer(@JvmField val progress: Double, @JvmField val color: Long) : Lambda<Any?>(1), r8.k_2 {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as d1.f_2
        val divisor = 2f
        val step = (a1.f_2.b(drawScope.c()) / 30).toDouble()
        // Example: if a1.f_2.b(c()) is 300, step is 10, and progress 12 puts the center at y = (30
        // - 12) * 10 = 180. Progress 30 puts it at 0.
        val offsetY = (30 - progress) * step
        val center = kotlin.jvm.internal.i_2.e(a1.f_2.d(drawScope.c()) / divisor, offsetY.toFloat())
        val color = this.color
        val radius = 50.0F / divisor
        d1.f_2.Z(drawScope, color, 0.0F, 360.0F, a1.c_2.e(center, kotlin.jvm.internal.i_2.e(radius, radius)), h0_2.r(50.0F, 50.0F),
                d1.j_2(drawScope.y(divisor), 0.0F, 0, 0, 30))
        return Unit
    }
}
