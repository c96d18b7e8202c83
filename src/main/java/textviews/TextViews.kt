package textviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextViews {
    /** The ✕ that closes a card. */
    @JvmStatic
    fun closeButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        buttons.Buttons.dismissButton(modifier, onClick, composer, changed, defaults)
}
