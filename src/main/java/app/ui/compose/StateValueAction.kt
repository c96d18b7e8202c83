package app.ui.compose

import androidx.compose.runtime.MutableState

/** Shows a new value at once: the state takes it (kind 2: the device card's desired temperature). */
class StateValueAction(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * Unchecked cast: a value of the wrong type is stored anyway and fails only where the state is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
