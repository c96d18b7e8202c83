/*
 * Wraps a single click action and, by kind, passes it to one of five action composables. Kinds 0,
 * 1, 2 and every value other than 3 forward the action directly with the stored flags; kind 3
 * instead remembers a click handler built from the action in the composer's slots and draws an
 * action button with fixed content.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.common.ActionControls
import app.ui.components.ComposeHelpers
import app.ui.content.ButtonContents
import app.ui.runtime.ChangedFlagsHelper
import app.util.ByteUtils
import app.util.ActionButton
import app.util.ActionIcon
import app.comfort.m
import com.google.android.gms.internal.measurement.q3_2
import kotlin.jvm.internal.Lambda

internal class DispatchLambda2(
    private val action: () -> Unit,
    private val changedBits: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> q3_2.m(
                action = action,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
            1 -> ByteUtils.ActionButton(
                onClick = action,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
            2 -> ByteUtils.ActionIcon(
                onClick = action,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
            3 -> {
                // Skips only when (changed and 0xb) equals 2, as for changed 2 or 6, and the
                // composer reports it may skip; changed 3 gives 3, so the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Click handler remembered per action
                composer.startReplaceableGroup(1157296644)
                val actionChanged = composer.changed(action)
                var onClick = composer.rememberedValue()
                // A new ClickActionLambda is built only on first composition, when the slot still
                // holds Composer.Empty, or when action differs from the one last compared;
                // otherwise the stored handler is reused.
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = ClickActionLambda(action, 5)
                    composer.updateRememberedValue(onClick)
                }
                // The replaceable group must be closed before the button is emitted so the
                // remembered slot stays paired with its start call.
                composer.endReplaceableGroup()
                ComposeHelpers.actionButton(
                    onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    ButtonContents.content, composer, 805306368, 510
                )
            }
            else -> ActionControls.ActionControl(
                onClick = action,
                composer = composer,
                changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
            )
        }
    }
}
