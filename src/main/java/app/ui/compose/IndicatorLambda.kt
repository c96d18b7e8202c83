/*
 * Draws the slider's indicator from BannerTheme.DEFAULT, tied to the captured interaction source.
 * The SliderState passed in is not read.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import app.utils.offset
import cancellation.indicator
import cancellation.DEFAULT
import androidx.compose.runtime.Composer
import app.functional.TernaryFunction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderState
import cancellation.BannerTheme
import app.utils.ByteUtils

class IndicatorLambda(
    val state: MutableInteractionSource,
    val kind: Int
) : TernaryFunction<SliderState, Composer, Int, Unit> {
    override fun invoke(scope: SliderState, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: SliderState, composer: Composer, changed: Int) {
        // Skips when the bits masked by 0x51 equal 16 and the composer is skipping, so changed =
        // 16 skips and 17 redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        BannerTheme.DEFAULT.indicator(state, null, null, false, ByteUtils.offset(0f, 0f), composer, 24582, 14)
    }
}
