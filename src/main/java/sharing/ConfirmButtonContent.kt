/*
 * Builds the row content of a confirm button: an OK label in the button text style, recolored with
 * the given color, and both id branches render alike.
 */
package sharing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.buttonTextStyle

fun confirmButtonContent(id: Int, color: Color): @Composable RowScope.() -> Unit = {
    when (id) {
        0 -> Text("OK", style = buttonTextStyle().copy(color = color))
        else -> Text("OK", style = buttonTextStyle().copy(color = color))
    }
}
