package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * resolve returns the style unchanged; the composer is not read.
 */
object StyleResolver {
    /** The style as the page draws it. */
    @JvmStatic
    fun resolve(style: TextStyle, composer: Composer): TextStyle = style
}
