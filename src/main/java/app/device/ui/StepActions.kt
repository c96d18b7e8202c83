package app.device.ui

import androidx.compose.runtime.MutableState

/** Sets a Boolean state to the value it is given (kind 22: the step-1 check box). */
class StateSetterLambda(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Any value is stored, so the same setter both checks and unchecks the box.
        state.value = value
    }
}

/** Closes a dialog: its Boolean state becomes false (kinds 18 to 22, one per dialog). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}

/** A Next button's click: runs onNext (kinds 4 and 5). */
class NextAction(private val kind: Int, private val onNext: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        // Unit is always the argument, and onNext's result is dropped.
        onNext(Unit)
    }
}
