/*
 * Renders one of three layouts from a title, description, subtitle and two callbacks. Kind 0 and
 * every value other than 1 draw a padded card whose body is a CardContentLambda carrying the same
 * fields; the two card branches differ in inset, corner percentage, composition key, pointer
 * handler and the kind handed to CardContentLambda. Kind 1 gives the fields to
 * ByteUtils.TextBlock.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.ui.components.ComposeHelpers
import app.ui.runtime.ChangedFlagsHelper
import app.util.ByteUtils
import app.util.TextBlock
import kotlin.jvm.internal.Lambda

internal class TextBlockLambda2(
    private val title: String,
    private val changedBits: Int,
    private val description: String,
    private val onDismiss: () -> Unit,
    private val subtitle: String,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Fixes kind to 1 and reorders the arguments for the primary constructor, which takes
     * changedBits second.
     */
    constructor(
        title: String,
        description: String,
        subtitle: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        changedBits: Int,
    ) : this(title, changedBits, description, onDismiss, subtitle, onConfirm, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Returns early only when (changed and 0xb) equals 2 and the composer is skipping,
                // as in the other card branch.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Side padding of 15 dp with 20 percent rounded corners; pointerInput keyed on
                // Unit starts consumeFlowCoroutine, which runs tap detection with
                // GestureCallbacks.primary.
                val inset = 15f
                material.Cards.card(
                    Modifier.padding(start = inset.dp, end = inset.dp).pointerInput(Unit) { consumeFlowCoroutine(this) },
                    RoundedCornerShape(20), null, null, null,
                    ComposeHelpers.composableContent(
                        composer, -1604228078,
                        CardContentLambda(title, changedBits, description, onDismiss, subtitle, onConfirm, 0)
                    ),
                    composer, 196608, 28
                )
            }
            // The dismiss callback becomes the tap handler and the confirm callback the long-press
            // handler; only this branch passes changedBits, with bit 0 set, through
            // updateChangedFlags.
            1 -> ByteUtils.TextBlock(
                title = title,
                description = description,
                subtitle = subtitle,
                onClick = onDismiss,
                onLongClick = onConfirm,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wider 50 dp side padding and 25 percent corners; this card runs
                // cardGestureCoroutine and passes kind 1 to CardContentLambda.
                val inset = 50f
                material.Cards.card(
                    Modifier.padding(start = inset.dp, end = inset.dp).pointerInput(Unit) { cardGestureCoroutine(this) },
                    RoundedCornerShape(25), null, null, null,
                    ComposeHelpers.composableContent(
                        composer, 1129692143,
                        CardContentLambda(title, changedBits, description, onDismiss, subtitle, onConfirm, 1)
                    ),
                    composer, 196608, 28
                )
            }
        }
    }
}
