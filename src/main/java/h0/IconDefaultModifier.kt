// Maps the name h0.w0_2.a to the library API where the lowered call passes no modifier: material3's
// Icon; bit 2 of defaults leaves the modifier at its default.
@file:Suppress("UNUSED_PARAMETER")

package h0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.composeIn

fun w0_2.a(painter: Any, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    // Either the 4 flag or a null modifier gives the plain Modifier, so Icon never receives null.
    val iconModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
    // painter must be a Painter, or the cast throws ClassCastException.
    composeIn(composer) { Icon(painter as Painter, description, iconModifier, tint) }
}
