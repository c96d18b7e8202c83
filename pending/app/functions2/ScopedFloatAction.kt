package app.functions2

import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that launches a scroll in the given scope. The constructor used decides kind
 * and the type of state.
 */
class ScopedFloatAction : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val scope: gb.w_2
    @JvmField val isVertical: Boolean
    @JvmField val state: Any

    constructor(scope: gb.w_2, isVertical: Boolean, state: r2_2) : super(2) {
        kind = 0
        this.scope = scope
        this.isVertical = isVertical
        this.state = state
    }

    /**
     * Always returns true once the launch call has been made. Whether the scroll itself ran is not
     * reported.
     */
    fun launchScroll(deltaX: Float, deltaY: Float): Boolean {
        val scope = this.scope
        return when (kind) {
            0 -> {
                // Kind 0 passes both deltas, Y before X, and leaves the choice of axis to l2_2.
                t5.b_2.A2(scope, null, 0, l2_2(isVertical, state as r2_2, deltaY, deltaX, null), 3)
                true
            }
            else -> {
                // Kind 1 forwards only the delta for the active axis and drops the other one.
                val delta =
                    if (isVertical) deltaY
                    else deltaX
                t5.b_2.A2(scope, null, 0, x.k0_2(state as w.d_2, delta, null), 3)
                true
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                launchScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            }
            else -> {
                launchScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            }
        }
    }

    /**
     * Argument order differs from the first constructor. The state type (w.d_2 versus r2_2) also
     * selects kind 1.
     */
    constructor(isVertical: Boolean, scope: gb.w_2, state: w.d_2) : super(2) {
        kind = 1
        this.isVertical = isVertical
        this.scope = scope
        this.state = state
    }
}
