// Maps the obfuscated name app.ui.scroll.ScrollController to the real library API: compose foundation's ScrollState.
package app.ui.scroll

import androidx.compose.foundation.ScrollState

typealias ScrollController = ScrollState

/** The end of the scroll range (maxValue). */
fun ScrollState.endOffset(): Int = maxValue

/** animateScrollTo(value) with the default animation. */
suspend fun ScrollState.Companion.scrollTo(state: ScrollState, value: Int) = state.animateScrollTo(value)
