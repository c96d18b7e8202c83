package theme

/** Colours used outside the Compose colour scheme. */
object ThemeColors {
    /** The status bar: the app's primary colour. */
    val StatusBarColor = AppTheme.colors.primary()
}
