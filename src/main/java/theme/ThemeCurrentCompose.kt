package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The colours the cards and buttons read from the current theme. */
class CurrentAppTheme(val iconColors: IconColors, val buttonColors: ButtonThemeColors)

/** A card's icon: selected or not. */
class IconColors(val selected: Color, val unselected: Color)

/** A button's icon: the accent (a state that follows the theme) and the content colour. */
class ButtonThemeColors(val accentState: State<Color>, val contentColor: Color)

/** The current theme's colours, from the Material colour scheme. */
@Composable
fun currentAppTheme(): CurrentAppTheme {
    /**
     * Read during composition, so a change of theme recomposes this call.
     */
    val scheme = MaterialTheme.colorScheme
    /**
     * rememberUpdatedState keeps one State whose value follows secondary, so readers of
     * accentState recompose on a theme change without getting a new State.
     */
    return CurrentAppTheme(
        IconColors(scheme.primary, scheme.onSurfaceVariant),
        ButtonThemeColors(rememberUpdatedState(scheme.secondary), scheme.onPrimary),
    )
}
