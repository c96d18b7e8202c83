/*
 * Click handler that turns kind into a Mode and reports its value to onSelect. It then hands state
 * and the other two callbacks to ByteUtils.applyMode.
 */
package app.ui.compose

import app.functional.NullaryFunction
import app.functional.UnaryFunction
import app.utils.ByteUtils
import app.utils.applyMode
import androidx.compose.runtime.MutableState
import ro.cytavik.hma.data.model.Mode

class ModeSelectAction(
    val onSelect: UnaryFunction<Int>,
    val state: MutableState<Int>,
    val onSecondary: UnaryFunction<Int>,
    val onTertiary: UnaryFunction<Int>,
    val kind: Int
) : NullaryFunction<Unit> {
    override fun invoke() {
        select()
    }

    fun select() {
        // Any kind outside 0 to 3, such as 7 or -1, falls through to NIGHT.
        val mode = when (kind) {
            0 -> Mode.SCHEDULE
            1 -> Mode.MANUAL
            2 -> Mode.AWAY
            3 -> Mode.DAY
            else -> Mode.NIGHT
        }
        // onSelect sees the new value before applyMode receives state.
        onSelect.invoke(mode.value)
        ByteUtils.applyMode(state, mode.value, onSecondary, onTertiary)
    }
}
