// Maps the name ad.e_2: a is the app's text style as the card texts use it (the typography's style as
// it is).
package ad

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object e_2 {
    /**
     * Returns style unchanged; composer is never read.
     */
    @JvmStatic
    fun a(style: TextStyle, composer: Composer): TextStyle = style
}
