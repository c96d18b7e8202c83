/*
 * Replays a call to ByteUtils.ListItem with a stored modifier, stroke width, state flags, color
 * index and four slot callbacks, once Compose supplies a composer.
 */
package app.ui.compose

import app.util.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.runtime.ChangedFlagsHelper
import app.util.ByteUtils
import kotlin.jvm.internal.Lambda

internal class ListItemLambda(
    private val modifier: Modifier,
    private val strokeWidth: Float,
    private val active: Boolean,
    private val colorIndex: Int,
    private val checked: Boolean,
    private val leadingContent: (Any?) -> Unit,
    private val centerContent: (Any?) -> Unit,
    private val trailingContent: (Any?) -> Unit,
    private val bottomContent: (Any?) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The composer's changed argument is not used; changedBits is forwarded with bit 0 set through
     * updateChangedFlags and defaultBits goes straight to the default parameter. Each slot
     * callback takes Any? and is passed on as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ByteUtils.ListItem(
            modifier = modifier,
            strokeWidth = strokeWidth,
            active = active,
            colorIndex = colorIndex,
            checked = checked,
            leadingContent = leadingContent,
            centerContent = centerContent,
            trailingContent = trailingContent,
            bottomContent = bottomContent,
            composer = composer,
            changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
            default = defaultBits
        )
    }
}
