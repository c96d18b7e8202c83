package app.ui.sheet

import androidx.compose.foundation.ScrollState
import app.ui.compose.delayedRefreshCoroutine

/** Scrolls the sheet's content to its end once it has expanded (as delayedRefreshCoroutine). */
suspend fun BottomSheetJourney(sheetState: ScrollState?) = delayedRefreshCoroutine(sheetState)
