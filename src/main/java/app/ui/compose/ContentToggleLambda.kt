/*
 * Defers a call to one of two ActivityLauncher toggles, holding the enabled flag and content until
 * Compose invokes it with a composer; kind picks the target.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.launcher.ActivityLauncher
import app.ui.runtime.ChangedFlagsHelper
import kotlin.jvm.internal.Lambda

internal class ContentToggleLambda(
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
    private val changedBits: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The composer's changed argument is ignored; the stored changedBits get bit 0 set, so 4
     * becomes 5, before passing through ChangedFlagsHelper.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 0 calls ContentToggle; every other value, negative ones included, falls to
        // ContentToggleBox.
        when (kind) {
            0 -> ActivityLauncher.ContentToggle(
                enabled = enabled,
                content = content,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
            else -> ActivityLauncher.ContentToggleBox(
                enabled = enabled,
                content = content,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
        }
    }
}
