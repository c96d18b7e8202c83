// Maps the name assets.AppFonts to the real library API: family is the font family of the app's labels,
// compose ui-text's default family (the app ships no font files).
package assets

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    /**
     * The platform's default family, so labels follow the system font.
     */
    @JvmField val family: FontFamily = FontFamily.Default
}
