// Maps the name animation.c0_2 to the real library API: compose animation-core's FiniteAnimationSpec (the
// animation spec of Transition.Crossfade).
package animation

typealias c0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
