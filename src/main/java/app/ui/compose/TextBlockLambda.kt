/*
 * Draws one text string in a form chosen by kind. Kinds 0 and 1 emit centred text at a fixed size,
 * based on the headline or body theme style, kind 2 calls q3_2.r, and other kinds call
 * ByteUtils.caption. Only kinds 0 and 1 check whether the group can be skipped.
 */
package app.ui.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.functional.BinaryFunction
import androidx.compose.ui.text.style.TextAlign
import material.Texts
import app.ui.recompose.updateChangedFlags
import app.ui.style.StyleResolver
import cancellation.BannerTheme
import app.utils.ByteUtils
import com.google.android.gms.internal.measurement.q3_2
import app.utils.caption
import sharing.r

class TextBlockLambda(
    val text: String,
    val flags: Int,
    val kind: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips for changed = 2 (bit 1 set, bits 0 and 3 clear) when the composer allows
                // it; changed = 10 still renders because bit 3 is set.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = c_2.a
                val alignment = TextAlign.Center
                val style = StyleResolver.resolve(BannerTheme.headlineStyle(composer), composer)
                // The text's change bits are flags bits 1 to 3 with bits 4 and 5 forced on; flags
                // = 6 gives 54.
                Texts.text(text, modifier, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, null,
                    style.copy(fontSize = h4.h0_2.E0(26)), composer, flags and 14 or 0x30, 0, 32252)
            }
            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = c_2.a
                val alignment = TextAlign.Center
                val style = StyleResolver.resolve(BannerTheme.bodyStyle(composer), composer)
                // Here the text's bits sit three places higher in flags, so flags = 0x58 yields 10
                // or 0x30, which is 58.
                Texts.text(text, modifier, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, null,
                    style.copy(fontSize = h4.h0_2.E0(26)), composer, flags shr 3 and 14 or 0x30, 0, 32252)
            }
            // Kinds 2 and above ignore changed and pass the flags before composer and text.
            2 -> q3_2.r(updateChangedFlags(flags or 1), composer, text)
            else -> ByteUtils.caption(updateChangedFlags(flags or 1), composer, text)
        }
    }
}
