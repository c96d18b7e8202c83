/*
 * Packs the arguments for one of five composable calls into a single BinaryFunction, so the call
 * can be re-invoked for recomposition. Each constructor either fixes the call by setting kind or
 * takes kind from the caller, and it stores the values in the shared untyped payload, target and
 * onClick fields. render switches on kind and casts those fields back to the types its branch
 * expects. A kind that disagrees with what was stored therefore fails with a ClassCastException.
 */
package app.ui.compose

import app.utils.modeSelector
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.drawing.ActivityLauncher
import app.functional.BinaryFunction
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.recompose.updateChangedFlags
import app.utils.ActionRows
import app.utils.ByteUtils

class DispatchLambda : BinaryFunction<Composer, Int, Unit> {
    // kind picks the composable drawn by render(); payload and target hold its arguments
    val kind: Int
    /**
     * Serves as change flags, with bit 0 set, for kinds 0, 1, 2 and 4, but kind 3 passes it as a
     * plain first argument to modeSelector.
     */
    val flags: Int
    val enabled: Boolean
    val payload: Any?
    val target: Any?
    val onClick: Function<*>
    /**
     * Passed as the trailing argument for most kinds; for kind 3 it becomes the change flags
     * instead.
     */
    val extraFlags: Int

    /**
     * Kind 3: the three integer callbacks land in payload, target and onClick, in that order.
     */
    constructor(
        flags: Int,
        enabled: Boolean,
        first: UnaryFunction<Int>,
        second: UnaryFunction<Int>,
        third: UnaryFunction<Int>,
        extraFlags: Int
    ) {
        kind = 3
        this.flags = flags
        this.enabled = enabled
        payload = first
        target = second
        onClick = third
        this.extraFlags = extraFlags
    }

    /**
     * Kind comes from the caller, and the modifier is kept in target. render expects a String
     * payload for kind 0 and a Drawable payload for kind 2.
     */
    constructor(
        payload: Any?,
        modifier: Modifier,
        enabled: Boolean,
        onClick: NullaryFunction<Unit>,
        flags: Int,
        extraFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
        target = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Kind 4: the text goes to payload and the second callback to target, feeding
     * ActionRows.toggleAction.
     */
    constructor(
        text: String,
        enabled: Boolean,
        onClick: NullaryFunction<Unit>,
        onSecondary: NullaryFunction<Unit>,
        flags: Int,
        extraFlags: Int
    ) {
        kind = 4
        payload = text
        this.enabled = enabled
        this.onClick = onClick
        target = onSecondary
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Kind 1: the icon goes to payload and the modifier to target.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        icon: ImageVector,
        onClick: NullaryFunction<Unit>,
        flags: Int,
        extraFlags: Int
    ) {
        kind = 1
        target = modifier
        this.enabled = enabled
        payload = icon
        this.onClick = onClick
        this.flags = flags
        this.extraFlags = extraFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ActivityLauncher.textItem(payload as String, target as Modifier, enabled, onClick as NullaryFunction<Unit>, composer, updateChangedFlags(flags or 1), extraFlags)
            1 -> ActivityLauncher.iconItem(target as Modifier, enabled, payload as ImageVector, onClick as NullaryFunction<Unit>, composer, updateChangedFlags(flags or 1), extraFlags)
            2 -> ActivityLauncher.drawableItem(payload as Drawable, target as Modifier, enabled, onClick as NullaryFunction<Unit>, composer, updateChangedFlags(flags or 1), extraFlags)
            // Only this branch passes flags as data and builds the change flags from extraFlags;
            // for example, extraFlags = 6 becomes 7.
            3 -> ByteUtils.modeSelector(flags, enabled, payload as UnaryFunction<Int>, target as UnaryFunction<Int>, onClick as UnaryFunction<Int>, composer, updateChangedFlags(extraFlags or 1))
            else -> ActionRows.toggleAction(payload as String, enabled, onClick as NullaryFunction<Unit>, target as NullaryFunction<Unit>, composer, updateChangedFlags(flags or 1), extraFlags)
        }
    }
}
