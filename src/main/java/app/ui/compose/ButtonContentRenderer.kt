/*
 * Draws a button's inner content: a Box that stacks an icon and a full-width centered label, with
 * the icon's size, placement and tint chosen by variant. An instance is a composable function of
 * RowScope, so it can be handed to a button as its row content. The scope argument itself is never
 * read, and the label color always comes from textColor.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import theme.currentAppTheme
import typography.buttonTextStyle

class ButtonContentRenderer(
    val icon: ImageVector,
    val changed: Int,
    val textColor: Color,
    val text: String,
    val variant: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val composer = currentComposer
        // The content is called in source form, so no changed flags reach it: it never skips.
        val changedFlags = 0
        if (changedFlags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Box {
            // Variant 0 gives a 32dp icon with 5dp start padding, tinted dark gray at the Box's
            // default alignment. Variant 1 gives a 24dp icon at the start edge, tinted from the
            // theme's accent state. Any other value, such as 2, gives a 24dp start-aligned icon in
            // the theme's content color.
            when (variant) {
                0 ->
                    Icon(icon, null, Modifier.size(32.dp).padding(start = 5.dp), Color.DarkGray)
                1 ->
                    Icon(icon, null, Modifier.size(24.dp).align(Alignment.CenterStart), currentAppTheme().buttonColors.accentState.value)
                else ->
                    Icon(icon, null, Modifier.size(24.dp).align(Alignment.CenterStart), currentAppTheme().buttonColors.contentColor)
            }
            // The text spans the full width and centers itself, so the label stays centered on the
            // button wherever the icon sits. Because it is the Box's later child, it is drawn over
            // the icon where the two overlap.
            Text(
                text,
                Modifier.fillMaxWidth().align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = buttonTextStyle().copy(color = textColor),
            )
        }
    }
}
