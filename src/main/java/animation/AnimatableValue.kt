// Maps names to the real library API: animation.AnimatableValue is compose's Animatable of a Float.
package animation

typealias AnimatableValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
