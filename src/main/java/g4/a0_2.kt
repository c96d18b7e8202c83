// Maps the name g4.a0_2 to the app's palette: D is the app colours (ColorSchemeFactory's default
// scheme); a/b/d and the groups' getters are its groups and colours under their short names (import by name).
package g4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.device.ui.AppColors
import app.device.ui.ColorSchemeFactory
import app.device.ui.ExtendedColors
import app.device.ui.MainColors
import app.device.ui.SelectionColors

object a0_2 {
    /**
     * The palette is built once, on first use, and shared, so every D() returns the same object.
     */
    private val palette by lazy { ColorSchemeFactory.DefaultScheme() as AppColors }

    /**
     * Both overloads return the same palette; the composer is not read.
     */
    @Composable
    fun D(): AppColors = palette

    @JvmStatic
    fun D(composer: Composer): AppColors = palette
}

/** The main colours. */
fun AppColors.a(): MainColors = main

/** The selection colours. */
fun AppColors.b(): SelectionColors = selection

/** The extended colours. */
fun AppColors.d(): ExtendedColors = extended

/** MainColors.secondary */
fun MainColors.c(): Color = secondary

/** SelectionColors.container */
fun SelectionColors.a(): Color = container

/** ExtendedColors.surface */
fun ExtendedColors.d(): Color = surface

/** MainColors.onPrimary (the getter after primary's). */
fun MainColors.b(): Color = onPrimary
