// App composables kept together in app.ui.launcher.ActivityLauncher, called in lowered form.
package app.ui.launcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.device.ui.SectionDivider
import runtime.composeIn

/**
 * changed is never read in these functions; of default, only bit 0 is read.
 */
object ActivityLauncher {
    /** The line between items (app.device.ui.SectionDivider); bit 0 of default: no modifier given. */
    @JvmStatic
    fun IndexedItem(modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { SectionDivider.Content(if (default and 1 != 0) Modifier else modifier) }

    /** The content while enabled, nothing otherwise. */
    @JvmStatic
    fun ContentToggle(enabled: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { if (enabled) content() }

    /** The content in a box while enabled, nothing otherwise. */
    @JvmStatic
    fun ContentToggleBox(enabled: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { if (enabled) Box { content() } }

    /** One choice of a list: a radio button and its label, the row selectable; bit 0 of default: no modifier given. */
    @JvmStatic
    fun ModifiedSelector(
        modifier: Modifier, index: Int, label: String, selected: Boolean, enabled: Boolean, onSelect: () -> Unit, composer: Composer,
        changed: Int, default: Int,
    ) = composeIn(composer) {
        // selectable makes the whole row the tap target. A disabled choice ignores taps on the
        // row.
        Row(
            (if (default and 1 != 0) Modifier else modifier).selectable(selected, enabled, onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null, so the radio button takes no taps of its own and the row's
            // selectable handles them.
            RadioButton(selected, null, enabled = enabled)
            Text(label)
        }
    }
}
