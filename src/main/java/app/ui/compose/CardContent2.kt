/*
 * Draws a clickable white card as a column: an icon tinted by selection state, then a title,
 * separated by flexible spacers. An instance is a composable function of ColumnScope that captures
 * everything it shows. The enabled flag gates the click, and the icon color is read from the
 * current app theme on each composition.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import theme.currentAppTheme
import typography.cardTextStyle

class CardContent2(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val selected: Boolean,
    val iconRes: Int,
    val title: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val composer = currentComposer
        // The card is called in source form, so no changed flags reach it: it never skips.
        val changedFlags = 0
        if (changedFlags and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color.White)
                .clickable(enabled = enabled, onClick = remember(onClick) { { onClick() } }),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Three spacers with weight 1f share the column's free height equally: one above the
            // icon, one between icon and title, and one below the title. For example, a 200dp card
            // whose icon and text take 80dp gives each gap 40dp.
            Spacer(Modifier.weight(1f).background(Color.White))
            // A selected card takes the theme's selected icon color, and every other card the
            // unselected one.
            val iconColor = if (selected) {
                currentAppTheme().iconColors.selected
            } else {
                currentAppTheme().iconColors.unselected
            }
            // The title doubles as the image's content description. Tinting with BlendMode.SrcIn
            // paints iconColor wherever the drawable is opaque, so the icon keeps its shape but
            // loses its own colors.
            Image(
                painterResource(iconRes),
                title,
                Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn),
            )
            Spacer(Modifier.weight(1f))
            // Only the line height is overridden, set to 20sp; every other style attribute comes
            // from cardTextStyle.
            Text(title, style = cardTextStyle().copy(lineHeight = 20.sp))
            Spacer(Modifier.weight(1f))
        }
    }
}
