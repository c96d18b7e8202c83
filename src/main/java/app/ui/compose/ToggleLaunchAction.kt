/*
 * A click action that flips a Boolean state. If a coroutine scope is present, it then launches one
 * follow-up chosen by kind: 0 is the delayed scroll-to-end, 1 is BottomSheetPromoFinalDraw, and
 * any other kind is BottomSheetJourney.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.ui.sheet.BottomSheetJourney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleLaunchAction(
    private val scope: CoroutineScope?,
    private val state: MutableState<Boolean>,
    private val sheetState: ScrollState?,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The flip happens before the null check on scope, so the state changes even when no
        // coroutine is launched.
        state.value = !state.value
        scope?.let {
            it.launch {
                when (kind) {
                    0 -> delayedRefreshCoroutine(sheetState)
                    1 -> BottomSheetPromoFinalDraw(sheetState)
                    else -> BottomSheetJourney(sheetState)
                }
            }
        }
    }
}
