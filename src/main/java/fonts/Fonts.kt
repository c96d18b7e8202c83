package fonts

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle
import theme.headerTextStyle

/** The app's text styles, read through the composer in the lowered code. */
object Fonts {
    /**
     * These are the same styles as AppTypography's heading and body. composer is not read.
     */
    @JvmStatic
    fun titleStyle(composer: Composer): TextStyle = headerTextStyle()

    @JvmStatic
    fun bodyStyle(composer: Composer): TextStyle = bodyTextStyle()
}
