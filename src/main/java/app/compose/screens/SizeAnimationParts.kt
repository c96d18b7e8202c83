// Maps obfuscated names to the real library API: app.compose.screens.q_2 is compose animation's
// SizeAnimationModifierNode (animateContentSize), n_2 its AnimData.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

typealias n_2 = androidx.compose.animation.SizeAnimationModifierNode.AnimData
typealias q_2 = androidx.compose.animation.SizeAnimationModifierNode

/** anim */
val n_2.a: Animatable<IntSize, AnimationVector2D> get() = this.anim

/** startSize, packed */
val n_2.b: Long get() = startSize.packedValue

/** animationSpec */
val q_2.G: AnimationSpec<IntSize> get() = animationSpec

/** listener */
val q_2.H: ((IntSize, IntSize) -> Unit)? get() = listener
