package app.ui.base

/** The app's theme choice as the screens read it (0: as the system). */
data class ThemeUiState(val themeMode: Int = 0)
