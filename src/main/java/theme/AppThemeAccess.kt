package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme's values as the help pages read them (appTheme().colors.background). */
class AppThemeAccess(val colors: ColorScheme)

/**
 * Reads the colour scheme at the call site, so it follows the nearest enclosing MaterialTheme.
 */
@Composable
fun appTheme() = AppThemeAccess(MaterialTheme.colorScheme)
