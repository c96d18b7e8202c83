// Maps the obfuscated ScrollState members that DelayedRefresh calls to the real library API.
package app.refresh

import androidx.compose.foundation.ScrollState

/** ScrollState.maxValue. */
internal fun ScrollState.h(): Int = maxValue

/** state.animateScrollTo(value), as app.ui.compose.delayedRefreshCoroutine (the same wait and scroll) does it. */
internal suspend fun ScrollState.Companion.g(state: ScrollState, value: Int) = state.animateScrollTo(value)
