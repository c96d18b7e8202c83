package app.util

import androidx.compose.runtime.MutableState
import app.comfort.delayedCallbackCoroutine

/** Checks and small updates the comfort and notification settings call. */
object AppUtils {
    /** Fails with the parameter's name when the id is missing (Intrinsics' null check). */
    fun checkId(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** Whether two temperatures are the same value (both may be missing). */
    fun isSameTemperature(first: Float?, second: Float?): Boolean = first == second

    fun equalsText(first: Any?, second: Any?): Boolean = first == second

    private val pendingSave = PendingSave()

    /**
     * Shows the changed option list through state at once and hands it to handler, which sends it to the
     * server, after the pause (app.comfort.delayedCallbackCoroutine), so that only the last of quick changes is sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateOptions(state: MutableState<*>, list: List<String>, handler: (MutableList<Any?>) -> Unit) {
        (state as MutableState<Any?>).value = list.toList()
        // A second copy, separate from the list shown in state, so the handler may change its list
        // without touching the state.
        val selected = list.toMutableList<Any?>()
        // This PendingSave is separate from the notification options' one, so a save here never
        // cancels a save there.
        pendingSave.replace { delayedCallbackCoroutine(handler as (List<*>) -> Unit, selected) }
    }
}
