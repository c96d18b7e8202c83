package components

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenHeader

/** Pieces of the help pages. */
object AppUtils {
    /** The page's title bar; onClose is its back action. */
    @Composable
    fun TopBar(title: String, subtitle: String, onClose: () -> Unit) = ScreenHeader(title = title, subtitle = subtitle, onBack = onClose)
}
