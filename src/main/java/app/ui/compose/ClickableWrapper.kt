/*
 * Stores the arguments of one icon button call and replays them when invoked with a Composer.
 * Variant 0 dispatches to LargeIconButton, 1 to AccentIconButton and anything else to
 * ThemedIconButton. The suppressed visibility errors let this file reference members not normally
 * visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import buttons.AccentIconButton
import buttons.LargeIconButton
import buttons.ThemedIconButton
import kotlin.jvm.internal.Lambda

// Recomposes one of the icon buttons with its original arguments.
class ClickableWrapper(
    val text: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val icon: ImageVector,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. Every branch passes changed ORed with 1 through
     * updateChangedFlags, and defaults unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> LargeIconButton(text, modifier, enabled, icon, onClick, composer, updateChangedFlags(changed or 1), defaults)
            1 -> AccentIconButton(text, modifier, enabled, icon, onClick, composer, updateChangedFlags(changed or 1), defaults)
            else -> ThemedIconButton(text, modifier, enabled, icon, onClick, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
