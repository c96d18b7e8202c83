/*
 * Draws a Material 3 horizontal divider between settings rows, with its default thickness and
 * colour.
 */
package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The lines between settings rows. */
object SettingsDivider {
    @Composable
    fun Line(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
}
