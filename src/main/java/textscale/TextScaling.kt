package textscale

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.screens2.themedTextStyle

/**
 * scaledStyle adds nothing of its own; themedTextStyle decides the result.
 */
object TextScaling {
    /** The style in the theme's text colour. */
    @Composable
    fun scaledStyle(style: TextStyle): TextStyle = themedTextStyle(style)
}
