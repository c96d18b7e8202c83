/*
 * Holds a modifier and two flag words and, when invoked, draws ActivityLauncher.IndexedItem with
 * them.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.launcher.ActivityLauncher
import app.ui.runtime.ChangedFlagsHelper
import kotlin.jvm.internal.Lambda

internal class IndexedLambda(
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on changedBits, so 0 becomes 1, while defaultBits pass unchanged as the default
     * mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ActivityLauncher.IndexedItem(
            modifier = modifier,
            composer = composer,
            changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
            default = defaultBits
        )
    }
}
