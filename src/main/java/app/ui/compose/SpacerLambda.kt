/*
 * Re-runs ByteUtils.spacer with the captured size, Float callback, visibility and enabled values.
 * The changed argument is ignored, and flags with bit 0 set goes through updateChangedFlags.
 */
package app.ui.compose

import app.utils.spacer
import androidx.compose.runtime.Composer
import app.functional.BinaryFunction
import app.functional.UnaryFunction
import app.ui.recompose.updateChangedFlags
import app.utils.ByteUtils

class SpacerLambda(
    val size: Float,
    val onDraw: UnaryFunction<Float>,
    val visible: Boolean,
    val enabled: Boolean,
    val flags: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ByteUtils.spacer(size, onDraw, visible, enabled, composer, updateChangedFlags(flags or 1))
    }
}
