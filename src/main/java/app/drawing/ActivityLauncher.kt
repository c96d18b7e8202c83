// App composables held by app.drawing.ActivityLauncher, called in lowered form.
package app.drawing

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.device.ui.PrimaryButton
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import app.device.ui.SecondaryButton
import runtime.composeIn

object ActivityLauncher {
    /** The step's main button (app.device.ui.PrimaryButton); bit 2 of defaults: enabled, bit 3: no icon. */
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: () -> Unit, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        // Bit 2 (4) set means enabled falls back to true whatever was passed, and bit 3 (8) makes
        // the icon null. For example, defaults 12 gives an enabled button with no icon.
        PrimaryButton(text, modifier, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else icon, onClick)
    }

    /** The step's second button (app.device.ui.SecondaryButton); bit 2 of defaults: enabled, bit 3: no icon. */
    @JvmStatic
    fun secondaryButton(
        text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: () -> Unit, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        SecondaryButton(text, modifier, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else icon, onClick)
    }

    /** The drawable imageRes as an image (bit 0 of defaults: no modifier given). */
    @JvmStatic
    fun launch(modifier: Modifier, imageRes: Int, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        // Bit 0 (1) set means the plain Modifier replaces whatever modifier was passed.
        Image(painterResource(imageRes), null, if (defaults and 1 != 0) Modifier else modifier)
    }

    /** A text button; bit 1 of defaults: no modifier given, bit 2: enabled. */
    @JvmStatic
    fun textItem(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // Each flag's bit is its parameter's position: modifier is the second parameter, so
            // bit 1 (2), and enabled the third, so bit 2 (4). Reordering parameters shifts the
            // bits.
            TextButton(onClick, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) true else enabled) { Text(text) }
        }

    /** An icon button; bit 0 of defaults: no modifier given, bit 1: enabled. */
    @JvmStatic
    fun iconItem(modifier: Modifier, enabled: Boolean, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // Here modifier and enabled are the first two parameters, so their flags are bits 0
            // (1) and 1 (2).
            IconButton(onClick, if (defaults and 1 != 0) Modifier else modifier, if (defaults and 2 != 0) true else enabled) { Icon(icon, null) }
        }

    /** An icon button showing a drawable; bit 1 of defaults: no modifier given, bit 2: enabled. */
    @JvmStatic
    fun drawableItem(drawable: Drawable, modifier: Modifier, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // drawable is the first parameter, so the modifier flag is bit 1 (2) and enabled's is
            // bit 2 (4), as in textItem.
            IconButton(onClick, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) true else enabled) {
                Image(rememberDrawablePainter(drawable), null)
            }
        }
}
