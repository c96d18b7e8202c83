/*
 * Animates a size animation to a target size and, if the run finishes, reports the start size and
 * the reached size to the node's listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.screens

import androidx.compose.animation.SizeAnimationModifierNode
import androidx.compose.animation.core.AnimationEndReason

class ItemUpdateLambda(
    val animData: SizeAnimationModifierNode.AnimData,
    val targetSize: Long,
    val node: SizeAnimationModifierNode
) {
    suspend fun invokeSuspend() {
        // Suspends until the run ends, using the node's animationSpec; an end at a bound gives
        // BoundReached and skips the listener.
        val evaluated = animData.anim.animateTo(
            j2.k_2(targetSize),
            node.animationSpec
        )
        // The listener is called only when the animation finished and a listener is set.
        if (evaluated.endReason == AnimationEndReason.Finished) {
            node.listener?.invoke(animData.startSize, evaluated.endState.value)
        }
    }
}
