package callbacks

import androidx.compose.runtime.MutableState

/** Ends the edit of a schedule interval: the edit state becomes false (kinds 14, 15, 20, 21). */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * Writes false whatever the kind, so the state must hold a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
