// Maps names to the real library API: animation.d_2.b is animation-core's Animatable.animateTo, whose
// AnimationResult gives a (endState) and b (endReason, as ordinal + 1: 2 is Finished).
package animation

import androidx.compose.animation.core.Animatable

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/**
 * b suspends until the animation ends. If another animateTo on the same Animatable starts
 * meanwhile, this call is cancelled with CancellationException instead of returning a result.
 */
object d_2 {
    /** animatable.animateTo(targetValue, animationSpec) */
    @JvmStatic
    suspend fun <T, V : AnimationVector> b(animatable: Animatable<T, V>, targetValue: T, animationSpec: AnimationSpec<T>): AnimationResult<T, V> =
        animatable.animateTo(targetValue, animationSpec)
}

/** endState */
val <T, V : AnimationVector> AnimationResult<T, V>.a: AnimationState<T, V> get() = endState

/** endReason as ordinal + 1 (BoundReached 1, Finished 2) */
val AnimationResult<*, *>.b: Int get() = endReason.ordinal + 1


/** value */
fun <T> AnimationState<T, *>.getValue(): T = value
