package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CardContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    flags: Int,
    private val imageResId: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Checks whether this group can be skipped. It skips only when the runtime reports the
        // inputs unchanged and the composer is skipping; otherwise it redraws the card.
        if ((changed and 81) != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1157296644)
            // Builds the click action again whenever onClick changes, so the card never keeps a
            // handler that points at an old callback.
            val onClickChanged = composer.changed(onClick)
            val remembered = composer.rememberedValue()
            val clickAction = if (onClickChanged || remembered == Composer.Empty) {
                androidx.lifecycle.y_2.o(onClick, 10, composer)
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            // The whole card area is clickable. When enabled is false the card stays visible but
            // ignores taps.
            val modifier = Modifier.fillMaxSize().background(b1.r_2.f)
                .clickable(enabled = enabled, onClick = clickAction as () -> Unit)
            Column(modifier, v.j_2.d, q6.d_2.L) {
                Image(
                    painterResource(imageResId, composer),
                    null,
                    Modifier.size(36.dp),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            }
        } else {
            // Inputs are unchanged, so the previous output is reused as it is.
            composer.skipToGroupEnd()
        }
    }
}
