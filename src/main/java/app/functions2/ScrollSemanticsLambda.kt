package app.functions2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The semantics block of the scroll modifier (compose foundation): the scroll axis range from the
 * state, and, when scrolling is enabled, a scrollBy action that animates the state along the axis.
 */
class ScrollSemanticsLambda(
    private val reverseScrolling: Boolean,
    private val isVertical: Boolean,
    private val isScrollable: Boolean,
    private val state: ScrollState,
    private val coroutineScope: CoroutineScope,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The range is given as lambdas rather than values, so each semantics query reads the
        // state's current scroll position.
        val range = ScrollAxisRange(
            value = { state.value.toFloat() },
            maxValue = { state.maxValue.toFloat() },
            reverseScrolling = reverseScrolling,
        )
        // Only the axis being scrolled gets a range.
        if (isVertical) receiver.verticalScrollAxisRange = range else receiver.horizontalScrollAxisRange = range
        // When scrolling is off, the range is still exposed but no scrollBy action is.
        if (isScrollable) {
            // Only the delta along the scroll axis is used. The action returns true at once,
            // before the animation starts or ends.
            receiver.scrollBy(action = { x: Float, y: Float ->
                coroutineScope.launch { state.animateScrollBy(if (isVertical) y else x) }
                true
            })
        }
    }
}
