/*
 * Provides a filled Material 3 button whose content is an icon, an 8 dp gap and a text label, with
 * the click handler and modifier passed straight to Button.
 */
package controls

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The help pages' buttons. */
object AppButtons {
    /** A filled button with an icon before its text. */
    @Composable
    fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: ImageVector, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(icon, contentDescription = null)
            // The start padding gives the 8 dp gap between the icon and the text.
            Spacer(Modifier.padding(start = 8.dp))
            Text(text)
        }
    }
}
