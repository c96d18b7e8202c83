package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** The current theme, as the review card's text field reads it (its text colours). */
fun AppTheme.current(composer: Composer) = CurrentTheme

object CurrentTheme {
    fun colors() = CurrentColors
}

object CurrentColors {
    fun text(): Color = Color.Black
    /**
     * One shared state: a write here recolours every reader, and no composer is involved.
     */
    val textState = mutableStateOf(graphics.Colors(Color.DarkGray))
}
