// Maps names to the real library API: support.RuntimeSupport.animateScrollBy is foundation's
// ScrollableState.animateScrollBy, called with its continuation as a state machine calls it; updateChangedFlags
// is compose runtime's.
package support

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation

object RuntimeSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateScrollBy(state: ScrollableState, value: Float, spec: AnimationSpec<Float>, completion: Continuation<*>): Any? {
        // The call goes through the lambda's lowered form with the caller's continuation. The
        // result is the distance consumed or COROUTINE_SUSPENDED, and the caller must return the
        // latter.
        val animate: suspend (ScrollableState, Float, AnimationSpec<Float>) -> Float = { s, v, a -> s.animateScrollBy(v, a) }
        return (animate as (Any?, Any?, Any?, Continuation<*>) -> Any?).invoke(state, value, spec, completion)
    }

    /** Compose runtime's updateChangedFlags(flags). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
