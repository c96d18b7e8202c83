/*
 * Places one measured child inside a container according to an alignment. invoke subtracts the
 * child's t and u from containerWidth and containerHeight, then passes that leftover space and
 * measureScope.layoutDirection to the alignment held in positioned.I. It places the child through
 * the layout scope's e at the offset that comes back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.layout

import gb.q
import j2.a
import o1.e
import o1.t
import o1.u
import v.I
import kotlin.jvm.internal.Lambda

class PlaceAlignedLambda(
    @JvmField val positioned: v.c1_2,
    @JvmField val containerWidth: Int,
    @JvmField val placeable: o1.u0_2,
    @JvmField val containerHeight: Int,
    @JvmField val measureScope: o1.j0_2
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val layoutScope = p1 as o1.t0_2
        val alignment = positioned.I
        val child = placeable
        val childWidth = child.t
        // With containerWidth 100 and child.t 40, freeWidth is 60; a child larger than the
        // container gives a negative value.
        val freeWidth = containerWidth - childWidth
        val childHeight = child.u
        // Space left around the child, packed as a size for the alignment.
        val freeSpace = gb.x_2.q(freeWidth, containerHeight - childHeight)
        layoutScope.e(
            child,
            (alignment.invoke(j2.k_2(freeSpace), measureScope.layoutDirection) as j2.i_2).a
        )
        return Unit
    }
}
