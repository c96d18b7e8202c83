/*
 * Holds the app's colour palette as plain immutable groups; AppColors bundles one of each group,
 * and every value is a Compose Color fixed at construction.
 */
package app.device.ui

import androidx.compose.ui.graphics.Color

/**
 * The app palette that ColorSchemeFactory builds (tag 9 is the default one), in its five groups.
 */
class AppColors(
    val main: MainColors,
    val selection: SelectionColors,
    val control: ControlColors,
    val extended: ExtendedColors,
    val background: BackgroundColors,
)

class MainColors(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val error: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val outline: Color,
    val warning: Color,
)

class SelectionColors(val container: Color, val content: Color, val selected: Color)

/**
 * Colours for input controls by state: enabled, checked, error and disabled, plus the thumb.
 */
class ControlColors(val enabled: Color, val checked: Color, val error: Color, val thumb: Color, val disabled: Color)

/**
 * Ten extra roles outside the main set, including light variants of success and highlight and a
 * dark variant of success.
 */
class ExtendedColors(
    val success: Color,
    val text: Color,
    val transparent: Color,
    val surface: Color,
    val textSecondary: Color,
    val highlight: Color,
    val successLight: Color,
    val successDark: Color,
    val highlightLight: Color,
    val alarm: Color,
)

class BackgroundColors(val background: Color)
