package app.ui.compose

import androidx.compose.foundation.ScrollState

/** Scrolls the sheet's content to its end half a second after the tap (delayedTaskCoroutine). */
suspend fun BottomSheetPromoFinalDraw(sheetState: ScrollState?) = delayedTaskCoroutine(sheetState)
