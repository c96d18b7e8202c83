/*
 * Draws a single text label inside a row, using the theme's body style recoloured with the stored
 * color. invoke only forwards to render, which either skips the group or emits the text.
 */
package app.ui.compose

import material.text
import androidx.compose.runtime.Composer
import app.functional.TernaryFunction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import material.Texts
import cancellation.BannerTheme

class ButtonLabelLambda(
    val flags: Int,
    val kind: Int,
    val color: Long,
    val text: String
) : TernaryFunction<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when bit 0 (force) and bit 6 are clear, bit 4 is set and the composer allows
        // skipping; changed = 16 skips, while 17 redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = text
        val style = BannerTheme.bodyStyle(composer)
        // The stored Long is reinterpreted bit for bit as the packed color value, and flags and 14
        // keeps bits 1 to 3, so flags = 0x1F hands 14 to Texts.text.
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            style.copy(color = Color(color.toULong())), composer, flags and 14, 0, 32766)
    }
}
