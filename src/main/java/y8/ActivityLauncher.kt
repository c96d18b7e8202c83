package y8

import androidx.compose.runtime.Composable

/** Screen-level helpers of the app. */
object ActivityLauncher {
    /** Shows content in the app theme of the given mode (the app's one theme: the graph is already in it). */
    @Composable
    fun ApplyTheme(themeMode: Int, content: @Composable () -> Unit) {
        // No wrapper is added; the content composes directly in the caller's theme.
        content()
    }
}
