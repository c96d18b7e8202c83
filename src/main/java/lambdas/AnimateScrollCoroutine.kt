@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListAnimateScrollScope
import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends until the scroll block built for this state completes or returns at once if it need not
 * suspend.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun animateScrollCoroutine(state: LazyListState) {
    val scrollScope = LazyListAnimateScrollScope(state)
    // The library's scroll block (index 0, offset 0, 100 items to teleport, the state's density)
    scrollScope.animateScrollToItem(0, 0, 100, state.density)
}
