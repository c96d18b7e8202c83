package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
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

/** The background of the app's surfaces. */
val SurfaceColor = Color.White

/** The app's Material theme, in its colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppTheme.colors.primary(),
            error = AppTheme.colors.error(),
            surface = SurfaceColor,
        ),
        content = content
    )
}
