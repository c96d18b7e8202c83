package actions

import androidx.compose.runtime.MutableState

/** Opens a dialog: its Boolean state becomes true (kinds 9, 10, 15, 16: the schedule's override notice). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * kind is never read; every instance sets the state to true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
