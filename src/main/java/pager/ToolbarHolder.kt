// pager.ToolbarHolder is the pager's LazyLayoutSemanticState as an older foundation built it: an object that
// holds the PagerState. Today's foundation makes it an anonymous object with a private field, so the holder
// is written here; its pager is the real foundation PagerState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.pager.PagerState

/**
 * Holds only the PagerState; the extensions below read the real PagerState's properties directly.
 */
class ToolbarHolder(@JvmField val pager: PagerState)

/** firstVisiblePage */
fun PagerState.firstVisiblePage(): Int = firstVisiblePage

/** canScrollForward */
fun PagerState.canScrollForward(): Boolean = canScrollForward
