package app.ui.compose

import androidx.compose.foundation.ScrollState

/** Scrolls the sheet's content to its end once it has expanded (as delayedRefreshCoroutine). */
suspend fun BottomSheetPromoFinalDraw(sheetState: ScrollState?) = delayedRefreshCoroutine(sheetState)
