/*
 * Builds a fling-style decay animation for any type the converter maps to vectors. The constructor
 * plans the whole run: per component it derives the end value from the start and velocity through
 * the spline fling calculator, takes the longest component fling as the duration, and stores a
 * final velocity. The getters then evaluate the spline before durationNanos and return those
 * stored results from then on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package animation

import androidx.compose.animation.DecelerationRate
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpecImpl
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFloatDecaySpec
import androidx.compose.animation.core.copy

class DecayAnimation(
    decaySpec: DecayAnimationSpecImpl<Any?>,
    @JvmField val converter: TwoWayConverter<Any?, AnimationVector>,
    @JvmField val initialValue: Any?,
    initialVelocity: AnimationVector,
) : Animation<Any?, AnimationVector> {

    /**
     * Wraps the float spec from decaySpec. Its target, velocity and value vectors are created on
     * first use and reused by every later call.
     */
    @JvmField
    val animationState = VectorizedFloatDecaySpec<AnimationVector>(decaySpec.floatDecaySpec)

    @JvmField
    val initialValueVector: AnimationVector = converter.convertToVector.invoke(initialValue)

    @JvmField
    val initialVelocityVector: AnimationVector = initialVelocity.copy()

    override val targetValue: Any?

    @JvmField
    val endAnimationNanos: Long

    @JvmField
    val velocityVector: AnimationVector

    init {
        if (animationState.targetVector == null) {
            animationState.targetVector = initialValueVector.newVector()
        }
        val targetSize = animationState.targetVector.size
        // Each component ends at its start value plus the fling distance for its velocity
        for (i in 0 until targetSize) {
            val target = animationState.targetVector
            val value = initialValueVector.get(i)
            val velocity = initialVelocity.get(i)
            // floatDecaySpec must be a SplineBasedFloatDecayAnimationSpec, or this cast throws
            // ClassCastException.
            val flingCalculator = (animationState.floatDecaySpec as SplineBasedFloatDecayAnimationSpec).flingCalculator
            val deceleration = flingCalculator.getSplineDeceleration(velocity)
            val rate = DecelerationRate
            val coefficient = flingCalculator.friction * flingCalculator.magicPhysicalCoefficient
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
            // With zero velocity signum is 0, so that component ends where it starts. A start of
            // 100 with negative velocity and a distance of 40 ends at 60.
            target.set(i, Math.signum(velocity) * distance + value)
        }
        targetValue = converter.convertFromVector.invoke(animationState.targetVector)

        if (animationState.velocityVector == null) {
            animationState.velocityVector = initialValueVector.newVector()
        }
        val velocitySize = animationState.velocityVector.size
        var duration = 0L
        // The longest component fling decides the duration
        for (i in 0 until velocitySize) {
            initialValueVector.get(i)
            val velocity = initialVelocity.get(i)
            // Milliseconds are truncated to a Long before scaling, so 250.7 ms becomes 250,000,000
            // ns. Starting from 0 keeps the duration non-negative.
            duration = maxOf(
                duration,
                (Math.exp((animationState.floatDecaySpec as SplineBasedFloatDecayAnimationSpec).flingCalculator.getSplineDeceleration(velocity) / (DecelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        endAnimationNanos = duration
        velocityVector = animationState.getVelocityFromNanos(endAnimationNanos, initialValueVector, initialVelocity).copy()
        val count = velocityVector.size
        for (i in 0 until count) {
            val component = velocityVector.get(i)
            // Clamping to the range -0 to 0 sets every component to zero, so the velocity reported
            // after the end is zero.
            velocityVector.set(i, component.coerceIn(-0.0f, 0.0f))
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long): Any? {
        // Once isFinishedFromNanos reports the end, the precomputed target is returned, so the final
        // value matches targetValue exactly.
        if (!isFinishedFromNanos(playTimeNanos)) {
            val fromVector = converter.convertFromVector
            val state = animationState
            val start = initialValueVector
            if (state.valueVector == null) {
                state.valueVector = start.newVector()
            }
            val size = state.valueVector.size
            for (i in 0 until size) {
                val result = state.valueVector
                val value = start.get(i)
                val velocity = initialVelocityVector.get(i)
                val spec = state.floatDecaySpec as SplineBasedFloatDecayAnimationSpec
                val millis = playTimeNanos / 1000000L
                val flingInfo = spec.flingCalculator.flingInfo(velocity)
                val flingDuration = flingInfo.duration
                // The fraction is elapsed milliseconds over this component's fling duration, so
                // 150 of 300 gives 0.5. A zero-length fling counts as complete.
                val fraction = if (flingDuration > 0L) millis.toFloat() / flingDuration else 1.0f
                result.set(i, Math.signum(flingInfo.initialVelocity) * flingInfo.distance * AndroidFlingSpline.flingPosition(fraction).distanceCoefficient + value)
            }
            return fromVector.invoke(state.valueVector)
        }
        return targetValue
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): AnimationVector {
        if (!isFinishedFromNanos(playTimeNanos)) {
            // Before the end, velocity comes from the wrapped spec; after it, the stored zero
            // vector is returned.
            return animationState.getVelocityFromNanos(playTimeNanos, initialValueVector, initialVelocityVector)
        }
        return velocityVector
    }

    override val isInfinite: Boolean get() {
        return false
    }

    override val durationNanos: Long get() {
        return endAnimationNanos
    }

    override val typeConverter: TwoWayConverter<Any?, AnimationVector> get() {
        return converter
    }

}
