// Maps the name h0.w0_2 to the library API: a is material3's Icon(painter, description, modifier,
// tint) in lowered form.
package h0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.composeIn

object w0_2 {
    /**
     * The Any overload below casts to Painter and forwards here, so a non-Painter fails with
     * ClassCastException.
     */
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) { Icon(painter, description, modifier, tint) }
    }

    /** The same, with the painter as the renamed painterResource (kotlin.jvm.internal.i_2.u) gives it. */
    @JvmStatic
    fun a(painter: Any, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        a(painter as Painter, description, modifier, tint, composer, changed, defaults)
}
