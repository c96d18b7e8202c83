// Maps names to the real library API: animation.AnimationSpecs.spring is animation-core's spring.
package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * For example, defaults 5 sets bits 1 and 4, giving spring(DampingRatioNoBouncy, null) whatever
 * the other arguments are.
 */
object AnimationSpecs {
    /** spring(dampingRatio, visibilityThreshold) in lowered form: bit 1 of defaults keeps the default damping, bit 4 no threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> = spring(
        dampingRatio = if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold,
    )
}
