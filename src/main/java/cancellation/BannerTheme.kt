package cancellation

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle
import theme.headerTextStyle

/** The text styles of the app's banners and centred text blocks, read through the composer. */
object BannerTheme {
    /**
     * composer is not read; both styles come straight from the theme functions.
     */
    @JvmStatic
    fun headlineStyle(composer: Composer): TextStyle = headerTextStyle()

    @JvmStatic
    fun bodyStyle(composer: Composer): TextStyle = bodyTextStyle()
}
