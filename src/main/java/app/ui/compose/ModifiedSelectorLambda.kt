/*
 * Keeps the arguments of ActivityLauncher.ModifiedSelector, including the onSelect callback, and
 * draws it when invoked with a composer.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.launcher.ActivityLauncher
import app.ui.runtime.ChangedFlagsHelper
import kotlin.jvm.internal.Lambda

internal class ModifiedSelectorLambda(
    private val modifier: Modifier,
    private val index: Int,
    private val label: String,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onSelect: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Ignores the changed parameter; changedBits is forwarded with bit 0 forced on, so 2 becomes
     * 3, and defaultBits becomes the default mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ActivityLauncher.ModifiedSelector(
            modifier = modifier,
            index = index,
            label = label,
            selected = selected,
            enabled = enabled,
            onSelect = onSelect,
            composer = composer,
            changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
            default = defaultBits
        )
    }
}
