// Maps names to the real library API: BannerTheme.DEFAULT is material3 SliderDefaults, indicator its Thumb in lowered form.
package cancellation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import runtime.composeIn

/**
 * Returns the SliderDefaults object itself, so indicator can be called on it.
 */
val BannerTheme.DEFAULT: SliderDefaults get() = SliderDefaults

/** SliderDefaults.Thumb; a null modifier or colours and bit 3 of defaults (enabled) leave those at their defaults. */
fun SliderDefaults.indicator(
    interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors?, enabled: Boolean, thumbSize: DpSize,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // Bit 3 forces enabled to true: defaults 8 with enabled false still draws an enabled thumb.
    // changed is not read.
    Thumb(interactionSource, modifier ?: Modifier, colors ?: SliderDefaults.colors(), if (defaults and 8 != 0) true else enabled, thumbSize)
}
