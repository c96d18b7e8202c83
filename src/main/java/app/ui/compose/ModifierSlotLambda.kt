/*
 * Repeats an ActivityLauncher.launch call with its stored modifier and index, and the incoming int
 * is ignored. mask with bit 0 set becomes the change flags, and the field named changed is passed
 * last.
 */
package app.ui.compose

import app.drawing.ActivityLauncher
import app.functional.BinaryFunction
import app.ui.recompose.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierSlotLambda(
    val modifier: Modifier,
    val index: Int,
    val mask: Int,
    val changed: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        ActivityLauncher.launch(modifier, index, composer, updateChangedFlags(mask or 1), changed)
    }
}
