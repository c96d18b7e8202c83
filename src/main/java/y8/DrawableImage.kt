// Maps the name y8.h0_2.m to the library API: an Image of a Drawable (accompanist's
// rememberDrawablePainter) with its description and modifier; the flag between them keeps its default (bit 4).
@file:Suppress("UNUSED_PARAMETER")

package y8

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import runtime.composeIn

/**
 * Only drawable, description and modifier reach the Image. flag, changed and defaults are accepted
 * to keep the call shape but are never read.
 */
fun h0_2.m(drawable: Drawable, description: String?, flag: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { Image(rememberDrawablePainter(drawable), description, modifier) }
