/*
 * Draws a card body: a full-size column with a background and a click handler, holding one 36 dp
 * image loaded from imageResId. The click handler is derived from onClick and kept in a remembered
 * slot, so recomposition reuses it while onClick is the same object. The enabled flag decides
 * whether taps on the column are accepted.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.lifecycle.o
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CardContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    flags: Int,
    private val imageResId: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        val composer = currentComposer
        // The card is called in source form, so no changed flags reach it: it never skips.
        val changed = 0
        if ((changed and 81) != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1157296644)
            val onClickChanged = composer.changed(onClick)
            val remembered = composer.rememberedValue()
            // The handler is rebuilt when onClick differs from the last composition or the slot is
            // still Empty on first composition; otherwise the stored value is reused.
            val clickAction = if (onClickChanged || remembered == Composer.Empty) {
                androidx.lifecycle.y_2.o(onClick, 10, composer)
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            val modifier = Modifier.fillMaxSize().background(b1.r_2.f)
                .clickable(enabled = enabled, onClick = clickAction as () -> Unit)
            Column(modifier, v.j_2.d, q6.d_2.L) {
                Image(
                    painterResource(imageResId),
                    null,
                    Modifier.size(36.dp),
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
