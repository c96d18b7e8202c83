package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours.
 */
object AppTheme {
    val colors = AppColors()
}

class AppColors {
    fun primary() = Color(0xFF2E7D32)
    fun error() = Color(0xFFE65100)
    fun alarm() = Color(0xFFC62828)
}

private val defaultMainColors by lazy {
    (app.device.ui.ColorSchemeFactory.DefaultScheme() as app.device.ui.AppColors).main
}

/** The add-device palette's main colours (the default scheme, ColorSchemeFactory 9). */
val AppColors.main: app.device.ui.MainColors
    get() = defaultMainColors

/** The app's screens in its Material theme. */
@androidx.compose.runtime.Composable
operator fun AppTheme.invoke(content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.material3.MaterialTheme(content = content)
