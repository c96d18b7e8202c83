package actions

import androidx.compose.runtime.MutableState

/** Ends the edit of a schedule interval: the edit state becomes false (kinds 16 to 19). */
class AdjustAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * kind is never read; every instance sets the state to false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
