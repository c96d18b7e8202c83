package app.lambdas

import app.drawing.DrawNode
import app.drawing.VGroup
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

/**
 * The invalidation listener a VGroup hands its children (kind 26; no other kind is built): a child's change
 * updates the group's tint tracking and is passed on to the group's own listener (compose ui's GroupComponent
 * does the same with its wrapped listener).
 */
class InvalidateFunction(private val group: VGroup, @Suppress("unused") private val kind: Int) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException unless the argument is a DrawNode.
        val node = p1 as DrawNode
        // Tint tracking is updated before the parent listener runs, so that listener sees the
        // group's new state.
        group.trackChild(node)
        // With no listener set on the group, the change stops here.
        group.getInvalidator()?.invoke(node)
        return Unit
    }
}
