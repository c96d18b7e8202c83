package styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object Styles {
    /** The style as it is (the lowered code resolves it against the composer's locals). */
    @JvmStatic
    fun resolve(style: TextStyle, composer: Composer): TextStyle = style
}
