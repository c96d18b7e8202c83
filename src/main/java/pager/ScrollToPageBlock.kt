// pager.ScrollToPageBlock is the scroll block of PagerState.scrollToPage (foundation): inside the pager's
// scroll it snaps to the page, at the given offset (a fraction of the page).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/**
 * The Int offset is passed to snapToItem as a Float fraction of the page. The block does nothing
 * until the pager's scroll runs it.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ScrollToPageBlock(state: PagerState, page: Int, offset: Int, completion: Continuation<*>?): suspend ScrollScope.() -> Unit =
    { state.snapToItem(page, offset.toFloat(), true) }

/** scroll(priority, block) called with its continuation, as a state machine calls it. */
@Suppress("UNCHECKED_CAST")
fun PagerState.scroll(
    priority: androidx.compose.foundation.MutatePriority, block: suspend ScrollScope.() -> Unit, completion: Continuation<*>,
): Any? {
    // Wrapping scroll in a suspend lambda lets it be called with an explicit continuation; the
    // result may be COROUTINE_SUSPENDED.
    val scroll: suspend (androidx.compose.foundation.MutatePriority, suspend ScrollScope.() -> Unit) -> Unit = { p, b -> scroll(p, b) }
    return (scroll as (Any?, Any?, Continuation<*>) -> Any?).invoke(priority, block, completion)
}
