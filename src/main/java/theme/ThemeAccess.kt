/*
 * current ignores its composer and returns one shared object; pages chain accent().main() for
 * AppTheme's primary colour and content().onMain() for white.
 */
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** The app's colours, as the lowered pages read them. */
object ThemeAccess {
    @JvmStatic
    fun current(composer: Composer): ThemeColorsAccess = ThemeColorsAccess

    object ThemeColorsAccess {
        fun accent() = Accent
        fun content() = Content
    }

    object Accent {
        fun main(): Color = AppTheme.colors.primary()
    }

    object Content {
        /**
         * Fixed white, not read from the Material colour scheme.
         */
        fun onMain(): Color = Color.White
        /** Secondary text. */
        val mutedState = mutableStateOf(Color.Gray)
    }
}
