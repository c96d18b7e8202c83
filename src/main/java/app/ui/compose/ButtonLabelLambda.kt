package app.ui.compose

import app.ui.text.a
import material.text
import androidx.compose.runtime.Composer
import app.functional.TernaryFunction
import app.ui.layout.ButtonScope
import app.ui.material.TextComponent
import app.ui.text.TextStyle
import cancellation.BannerTheme

class ButtonLabelLambda(
    val flags: Int,
    val kind: Int,
    val color: Long,
    val text: String
) : TernaryFunction<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: ButtonScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = text
        // The body style is read from the composer on every call, so theme changes reach the
        // label.
        val style = BannerTheme.bodyStyle(composer)
        TextComponent.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            TextStyle.a(0, 16777214, color, 0L, style), composer, flags and 14, 0, 32766)
    }
}
