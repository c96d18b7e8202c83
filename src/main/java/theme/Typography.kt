package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The app's title and body styles, read through the composer in the lowered code. */
object Typography {
    /**
     * The composer is not read; these are fixed app styles, not Material typography.
     */
    @JvmStatic
    fun title(composer: Composer): TextStyle = headerTextStyle()

    @JvmStatic
    fun body(composer: Composer): TextStyle = bodyTextStyle()
}
