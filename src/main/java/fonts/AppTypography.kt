package fonts

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle
import theme.headerTextStyle

/** The text styles of the settings pages. */
object AppTypography {
    /**
     * composer is not read; the styles come from the theme functions.
     */
    @JvmStatic
    fun body(composer: Composer): TextStyle = bodyTextStyle()

    @JvmStatic
    fun heading(composer: Composer): TextStyle = headerTextStyle()
}
