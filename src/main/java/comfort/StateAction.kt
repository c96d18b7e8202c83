package comfort

import androidx.compose.runtime.MutableState

/** Closes a dialog: its flag goes false (kinds 14 and 17). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    /**
     * Every kind does the same thing: it clears the flag.
     */
    override fun invoke() {
        state.value = false
    }
}
