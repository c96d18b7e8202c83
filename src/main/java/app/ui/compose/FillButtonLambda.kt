/*
 * Draws one of two buttons using the text and flags captured at construction. Kind 0 draws a
 * primary button whose click handler is cached in the composition, and any other kind draws an
 * ActionRows.textAction with the raw onClick.
 */
package app.ui.compose

import androidx.lifecycle.o
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.y_2
import app.drawing.ActivityLauncher
import app.functional.BinaryFunction
import app.functional.NullaryFunction
import app.ui.recompose.updateChangedFlags
import app.utils.ActionRows

class FillButtonLambda(
    val text: String,
    val onClick: NullaryFunction<Unit>,
    val flags: Int,
    val kind: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when bit 1 is set, bits 0 and 3 are clear and the composer can skip;
                // changed = 2 skips, while 3 does not.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = c_2.a
                // The click handler is remembered and rebuilt only when onClick changes
                composer.startReplaceableGroup(1157296644)
                // Composer.changed records onClick in the group's slots and reports whether it
                // differs from the value seen in the previous composition.
                val changedHere = composer.changed(onClick)
                val rememberedClick = composer.rememberedValue()
                // Composer.Empty means nothing was remembered yet, so the first composition always
                // builds the handler.
                val handler = if (changedHere || rememberedClick == Composer.Empty) {
                    y_2.o(onClick, 23, composer)
                } else rememberedClick
                composer.endReplaceableGroup()
                // flags shr 6 and 14 or 0x30 moves bits 7 to 9 of flags into bits 1 to 3 and sets
                // bits 4 and 5; flags = 0x380 gives 62.
                ActivityLauncher.primaryButton(text, modifier, false, null, handler as NullaryFunction<Unit>, composer, flags shr 6 and 14 or 0x30, 12)
            }
            else -> {
                // This branch does no skip check and ignores changed, forwarding the stored flags
                // with bit 0 set.
                val updated = updateChangedFlags(flags or 1)
                ActionRows.textAction(text, onClick, composer, updated)
            }
        }
    }
}
