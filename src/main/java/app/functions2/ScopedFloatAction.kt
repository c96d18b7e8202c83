/*
 * Launches an animated scroll in the stored CoroutineScope and returns true right after launch
 * returns, without waiting for the animation. invoke converts both arguments to Float and passes
 * them to launchScroll, which uses the second value when isVertical is true and the first
 * otherwise. The ScrollState constructor sets kind 0 and the ScrollableState constructor sets kind
 * 1, and kind then decides which type state is cast back to.
 */
package app.functions2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedFloatAction : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val scope: CoroutineScope
    @JvmField val isVertical: Boolean
    /**
     * Held as Any so both constructors can share the field; each branch of launchScroll casts it
     * back to the type its constructor accepted.
     */
    @JvmField val state: Any

    constructor(scope: CoroutineScope, isVertical: Boolean, state: ScrollState) : super(2) {
        kind = 0
        this.scope = scope
        this.isVertical = isVertical
        this.state = state
    }

    fun launchScroll(deltaX: Float, deltaY: Float): Boolean {
        val scope = this.scope
        return when (kind) {
            0 -> {
                // Kind 0 gets both deltas and scrolls by the one of its axis.
                scope.launch { if (isVertical) (state as ScrollState).animateScrollBy(deltaY) else (state as ScrollState).animateScrollBy(deltaX) }
                true
            }
            else -> {
                // Example: with isVertical true, invoke(5, 12) scrolls by 12f. The delta is chosen
                // before launch, so the coroutine captures only the Float.
                val delta =
                    if (isVertical) deltaY
                    else deltaX
                scope.launch { (state as ScrollableState).animateScrollBy(delta) }
                true
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                launchScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            }
            else -> {
                launchScroll((p1 as Number).toFloat(), (p2 as Number).toFloat())
            }
        }
    }

    /**
     * Argument order differs from the first constructor. The state type (ScrollableState versus ScrollState) also
     * selects kind 1.
     */
    constructor(isVertical: Boolean, scope: CoroutineScope, state: ScrollableState) : super(2) {
        kind = 1
        this.isVertical = isVertical
        this.scope = scope
        this.state = state
    }
}
