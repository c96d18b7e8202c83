package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.scope.BranchingLambda
import theme.AppTheme as AppColors

object Theme {
    /**
     * The app's Material theme: its primary colour on the light or dark scheme (dynamicColor is
     * taken but the app's own colours are always used); the status bar follows the theme
     * (BranchingLambda tag 19).
     */
    @Composable
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
        val primary = AppColors.colors.primary()
        // Only primary is set; the rest of each scheme keeps Material's defaults, and dynamicColor
        // is never read.
        val colorScheme = if (darkTheme) darkColorScheme(primary = primary) else lightColorScheme(primary = primary)
        val view = LocalView.current
        // Skipped in the layout preview (edit mode). SideEffect runs the status bar update after
        // each successful composition.
        if (!view.isInEditMode) {
            SideEffect { BranchingLambda(view, 19)() }
        }
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
