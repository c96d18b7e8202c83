package app.ui.sheet

import androidx.compose.foundation.ScrollState
import app.refresh.delayedRefresh

/** Scrolls the sheet's content to its end half a second after the tap (delayedRefresh). */
suspend fun BottomSheetJourney(sheetState: ScrollState?) = sheetState.delayedRefresh()
