package app.refresh

import app.functions2.r2_2
import t5.b_2

/** Waits half a second, then passes the state's h() value to r2_2.g when a state is given. */
suspend fun r2_2?.delayedRefresh() {
    // The wait comes first, so the refresh runs half a second after the call even when no state is
    // given.
    b_2.L0(500L)
    val stateToRefresh = this
    if (stateToRefresh != null) {
        r2_2.g(stateToRefresh, stateToRefresh.h())
    }
}
