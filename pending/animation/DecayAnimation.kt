package animation

import helpers.ChangedFlagsHelper
import animation.a2_2
import animation.i_2
import animation.s_2
import animation.t1_2
import animation.x_2
import vectors.VectorOps

/**
 * The target value, duration and end velocity are all fixed in the constructor. Later calls only
 * evaluate positions along that fling.
 */
class DecayAnimation(
    decaySpec: x_2,
    @JvmField val converter: t1_2,
    @JvmField val initialValue: Any?,
    initialVelocity: s_2,
) : i_2 {

    @JvmField
    val animationState: a2_2 = a2_2(decaySpec.a)

    @JvmField
    val initialValueVector: s_2 = converter.a.invoke(initialValue) as s_2

    @JvmField
    val initialVelocityVector: s_2 = VectorOps.copy(initialVelocity)

    @JvmField
    val targetValue: Any?

    @JvmField
    val endAnimationNanos: Long

    @JvmField
    val velocityVector: s_2

    init {
        if (animationState.d == null) {
            animationState.d = initialValueVector.c()
        }
        val targetSize = animationState.d.b()
        // Each component ends at its start value plus the fling distance for its velocity
        for (i in 0 until targetSize) {
            val target = animationState.d
            val value = initialValueVector.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = (animationState.a as q.r_2).a
            val deceleration = flingCalculator.b(velocity)
            val rate = q.l_2.a
            val coefficient = flingCalculator.a * flingCalculator.b
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
            // The distance takes its direction from signum, so a zero velocity gives a target
            // equal to the start value.
            target.e(i, Math.signum(velocity) * distance + value)
        }
        targetValue = converter.b.invoke(animationState.d)

        if (animationState.c == null) {
            animationState.c = initialValueVector.c()
        }
        val velocitySize = animationState.c.b()
        var duration = 0L
        // The longest component fling decides the duration
        for (i in 0 until velocitySize) {
            initialValueVector.a(i)
            val velocity = initialVelocity.a(i)
            duration = maxOf(
                duration,
                (Math.exp((animationState.a as q.r_2).a.b(velocity) / (q.l_2.a - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        endAnimationNanos = duration
        velocityVector = VectorOps.copy(animationState.a(endAnimationNanos, initialValueVector, initialVelocity))
        val count = velocityVector.b()
        for (i in 0 until count) {
            val component = velocityVector.a(i)
            velocityVector.e(i, ChangedFlagsHelper.coerceIn(component, -0.0f, 0.0f))
        }
    }

    override fun b(playTimeNanos: Long): Any? {
        // Once g reports the end, the precomputed target is returned, so the final value matches
        // e() exactly.
        if (!g(playTimeNanos)) {
            val fromVector = converter.b
            val state = animationState
            val start = initialValueVector
            if (state.b == null) {
                state.b = start.c()
            }
            val size = state.b.b()
            for (i in 0 until size) {
                val result = state.b
                val value = start.a(i)
                val velocity = initialVelocityVector.a(i)
                val spec = state.a as q.r_2
                val millis = playTimeNanos / 1000000L
                val flingInfo = spec.a.a(velocity)
                val flingDuration = flingInfo.c
                // A zero fling duration gives a fraction of 1 instead of dividing by zero. For
                // example, 250,000,000 ns is 250 ms, which over a 500 ms fling gives 0.5.
                val fraction = if (flingDuration > 0L) millis.toFloat() / flingDuration else 1.0f
                result.e(i, Math.signum(flingInfo.a) * flingInfo.b * q.b_2.a(fraction).a + value)
            }
            return fromVector.invoke(state.b)
        }
        return targetValue
    }

    override fun f(playTimeNanos: Long): s_2 {
        // After the end, the end velocity computed in the constructor is returned.
        if (!g(playTimeNanos)) {
            return animationState.a(playTimeNanos, initialValueVector, initialVelocityVector)
        }
        return velocityVector
    }

    override fun a(): Boolean {
        return false
    }

    override fun c(): Long {
        return endAnimationNanos
    }

    override fun d(): t1_2 {
        return converter
    }

    override fun e(): Any? {
        return targetValue
    }
}
