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
