// The action rows held by app.utils.ActionRows, called in lowered form.
package app.utils

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.device.ui.TextComposable
import runtime.composeIn

object ActionRows {
    /** A tappable text (app.device.ui.TextComposable). */
    @JvmStatic
    fun textAction(text: String, onClick: () -> Unit, composer: Composer, changed: Int) = composeIn(composer) { TextComposable(text, onClick) }

    /** A text with a switch showing checked; switching it on runs onCheck, off onUncheck. */
    @JvmStatic
    fun toggleAction(text: String, checked: Boolean, onCheck: () -> Unit, onUncheck: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The text takes the remaining width, which keeps the switch at the row's end.
                Text(text, Modifier.weight(1f))
                // Only the new value decides: true runs onCheck, false runs onUncheck. checked is
                // not changed here, so the caller must update it for the switch to move.
                Switch(checked, { if (it) onCheck() else onUncheck() })
            }
        }
}
