/*
 * Waits 500 ms, then animates the scroll state to its maximum; a null state skips scrolling.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

suspend fun delayedRefreshCoroutine(sheetState: ScrollState?) {
    delay(500L)
    sheetState?.let { it.animateScrollTo(it.maxValue) }
}
