// Maps the name animation.p1_2 to the real library API: compose animation-core's Transition, whose two
// composable members the restart lambda animation.ContentLambda replays: a is animateTo(targetState), h
// updateTarget(targetState) (composable in the compose the app was built with; a plain call in this one).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import runtime.composeIn

/**
 * Fixing the type argument to Any? lets one alias cover every Transition. targetState is therefore
 * not checked against the transition's real state type.
 */
typealias p1_2 = Transition<Any?>

/**
 * animateTo is composable, so composeIn runs it under the given composer. changed is not read.
 */
fun p1_2.a(targetState: Any?, composer: Composer, changed: Int) = composeIn(composer) { animateTo(targetState) }

/**
 * updateTarget is a plain call here, so both composer and changed are ignored.
 */
@Suppress("UNUSED_PARAMETER")
fun p1_2.h(targetState: Any?, composer: Composer, changed: Int) = updateTarget(targetState)
