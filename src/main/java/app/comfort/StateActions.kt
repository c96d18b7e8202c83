package app.comfort

import androidx.compose.runtime.MutableState

/** Opens the schedule's override notice: the state becomes true (kinds 11 to 14). */
class ToggleStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * The cast only widens the type for the write, so any state gets true; a state not holding a
     * Boolean fails later, where it is read as its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}

/** Closes a dialog: its state becomes false (kinds 7 and 8: the schedule's delete and override dialogs). */
class DialogStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * Same unchecked write as ToggleStateAction, with false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}

/** Clears a flag (kinds 12 and 13: the hysteresis and deviation sliders' info). */
class SetFlagAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
