/*
 * Stores the arguments of one StyledItem call and replays that call when invoked with a composer,
 * so it can be passed as a (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.widget.StyledItem

class StyledContentLambda(
    private val modifier: Modifier,
    private val count: Int,
    private val checked: Boolean,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changedBits, with the lowest bit set, go through updateChangedFlags, while the
     * changed argument is not passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        StyledItem(
            modifier,
            count,
            checked,
            color,
            onClick,
            composer,
            updateChangedFlags(changedBits or 1),
            defaults
        )
    }
}
