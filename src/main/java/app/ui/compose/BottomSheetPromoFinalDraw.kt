package app.ui.compose

import androidx.compose.foundation.ScrollState

/** Scrolls the sheet's content to its end half a second after the tap: the first commit's DelayedTaskCoroutine. */
suspend fun BottomSheetPromoFinalDraw(sheetState: ScrollState?) = delayedTaskCoroutine(sheetState)
