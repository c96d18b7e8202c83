package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * typography and composer are ignored; headline always returns headerTextStyle().
 */
object TypographyStyles {
    /** The headline style of the app's typography. */
    @JvmStatic
    fun headline(typography: appearance.AppTypography, composer: Composer): TextStyle = headerTextStyle()
}
