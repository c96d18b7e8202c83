package typography

import androidx.compose.ui.text.TextStyle
import theme.bodyTextStyle
import theme.headerTextStyle

/** The settings pages' text styles: section headers and rows. */
object AppTypography {
    /**
     * Both styles come from theme, so changing them there changes these pages too.
     */
    fun headerStyle(): TextStyle = headerTextStyle()
    fun itemStyle(): TextStyle = bodyTextStyle()
}
