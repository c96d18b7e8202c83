package app.ui.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then scrolls [scrollState] to its end, if there is one.
 */
internal suspend fun delayedTaskCoroutine(scrollState: ScrollState?) {
    // Cancellation during the wait means no scroll happens.
    delay(500)
    scrollState?.let { it.animateScrollTo(it.maxValue) }
    return
}
