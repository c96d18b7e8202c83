package app.refresh

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/** Waits half a second, then scrolls the state to its end when a state is given. */
suspend fun ScrollState?.delayedRefresh() {
    // The wait comes first, so the refresh runs half a second after the call even when no state is
    // given.
    delay(500L)
    val stateToRefresh = this
    if (stateToRefresh != null) {
        stateToRefresh.animateScrollTo(stateToRefresh.maxValue)
    }
}
