// The app composables that the shrinker merged into the holder app.drawing.ActivityLauncher, called in lowered form.
package app.drawing

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.device.ui.PrimaryButton
import app.device.ui.SecondaryButton
import runtime.composeIn

object ActivityLauncher {
    /** The step's main button (app.device.ui.PrimaryButton); bit 2 of defaults: enabled, bit 3: no icon. */
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: () -> Unit, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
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
        Image(painterResource(imageRes), null, if (defaults and 1 != 0) Modifier else modifier)
    }
}
