// The app's icon buttons (ClickableWrapper's three variants), called in lowered form.
package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import runtime.composeIn

/** A large icon button; text describes it. Bit 1 of defaults: no modifier given, bit 2: enabled. */
fun LargeIconButton(text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // Bit 1 swaps in a bare Modifier, bit 2 forces enabled; defaults 6 ignores both the
        // modifier and the enabled argument.
        IconButton(onClick, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) true else enabled) {
            // The icon is drawn at 40 dp; text serves as its content description.
            Icon(icon, text, Modifier.size(40.dp))
        }
    }

/** An icon button filled with the accent colour. */
fun AccentIconButton(text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // Same defaults bits as LargeIconButton; the icon keeps its default size.
        FilledIconButton(onClick, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) true else enabled) { Icon(icon, text) }
    }

/** An icon button in the theme's tonal colours. */
fun ThemedIconButton(text: String, modifier: Modifier, enabled: Boolean, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        // Same defaults bits as LargeIconButton; the colours come from the theme's tonal palette.
        FilledTonalIconButton(onClick, if (defaults and 2 != 0) Modifier else modifier, if (defaults and 4 != 0) true else enabled) { Icon(icon, text) }
    }
