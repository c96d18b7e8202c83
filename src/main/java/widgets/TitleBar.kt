package widgets

import androidx.compose.runtime.Composable
import app.ui.screens2.ScreenHeader

object TitleBar {
    /** A settings page's title bar with its back button. */
    @Composable
    fun settingsTitle(title: String, subtitle: String, backEvent: () -> Unit) = ScreenHeader(title, subtitle, backEvent)
}
