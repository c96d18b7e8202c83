// Maps the name r.p1_2 to the library API: compose animation-core's Transition (the receiver of
// Transition.Crossfade in app.compose.screens.DeviceComposableLambda case 0).
package r

/**
 * Fixed to Any? state, so transitions over other state types need a cast.
 */
typealias p1_2 = androidx.compose.animation.core.Transition<Any?>
