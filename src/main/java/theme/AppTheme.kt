package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours.
 */
object AppTheme {
    /**
     * One shared AppColors whose functions always return the same colours.
     */
    val colors = AppColors()
}

class AppColors {
    fun primary() = Color(0xFF2E7D32)
    fun error() = Color(0xFFE65100)
    fun alarm() = Color(0xFFC62828)
}

/** The background of the app's surfaces. */
val SurfaceColor = Color.White

/** The app's Material theme, in its colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only primary, error and surface are set; every other role keeps lightColorScheme's default.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppTheme.colors.primary(),
            error = AppTheme.colors.error(),
            surface = SurfaceColor,
        ),
        content = content
    )
}

/**
 * Built on first read, then shared, so every AppColors returns the same main colours.
 */
private val defaultMainColors by lazy {
    (app.device.ui.ColorSchemeFactory.DefaultScheme() as app.device.ui.AppColors).main
}

/** The add-device palette's main colours (the default scheme, ColorSchemeFactory 9). */
val AppColors.main: app.device.ui.MainColors
    get() = defaultMainColors
