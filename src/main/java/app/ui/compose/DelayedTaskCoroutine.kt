package app.ui.compose

import app.ui.scroll.scrollTo
import app.ui.scroll.endOffset
import app.ui.scroll.ScrollController
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then scrolls [task] to its end offset, if there is one.
 */
internal suspend fun delayedTaskCoroutine(task: ScrollController?) {
    // Cancellation during the wait means no scroll happens.
    delay(500)
    task?.let { ScrollController.scrollTo(it, it.endOffset()) }
    return
}
