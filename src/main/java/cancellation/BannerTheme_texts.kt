// The banner theme's text styles under the names t and v (the review field's hint and the language
// names): the app's body text style, as BannerTheme.bodyStyle.
@file:Suppress("UNUSED_PARAMETER")

package cancellation

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle

/**
 * Both names give the same body style, so changing bodyTextStyle changes the hint and the language
 * names together.
 */
fun BannerTheme.t(composer: Composer): TextStyle = bodyTextStyle()
fun BannerTheme.v(composer: Composer): TextStyle = bodyTextStyle()
