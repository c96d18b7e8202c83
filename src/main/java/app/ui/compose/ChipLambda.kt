/*
 * Replays a button call with the arguments captured at construction. Kind 0 draws
 * ActivityLauncher.primaryButton and any other kind draws secondaryButton; both get the same text,
 * modifier, enabled flag, icon and click handler.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.drawing.ActivityLauncher
import app.functional.BinaryFunction
import app.functional.NullaryFunction
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.recompose.updateChangedFlags

class ChipLambda(
    val text: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val icon: ImageVector,
    val onClick: NullaryFunction<Unit>,
    val flags: Int,
    val extraFlags: Int,
    val kind: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored: the stored flags get bit 0 set before
        // updateChangedFlags, so flags = 4 becomes 5 before that call.
        when (kind) {
            0 -> ActivityLauncher.primaryButton(text, modifier, enabled, icon, onClick, composer, updateChangedFlags(flags or 1), extraFlags)
            else -> ActivityLauncher.secondaryButton(text, modifier, enabled, icon, onClick, composer, updateChangedFlags(flags or 1), extraFlags)
        }
    }
}
