package toggles

import androidx.compose.runtime.MutableState

/** A comfort mode switch (kinds 9 day, 10 night, 11 away): the switch's value goes to its state. */
class ToggleAction(private val state: MutableState<*>, private val kind: Int) : (Boolean) -> Unit {
    /**
     * kind is kept but never read; the state always gets the switch's new value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (state as MutableState<Boolean>).value = checked
    }
}
