package app.ui.settings

import androidx.compose.runtime.MutableState
import app.ui.screens.DelayedCallback
import app.util.PendingSave

private val pendingSave = PendingSave()

/**
 * Shows the user's changed notification options at once and saves them after the pause, so that
 * only the last of quick changes is sent.
 */
fun updateNotificationOptions(state: MutableState<Any?>, options: List<String>, save: (List<*>) -> Unit) {
    // A copy, so later changes to the caller's list alter neither the shown state nor the saved
    // value.
    val selected = options.toList()
    state.value = selected
    pendingSave.replace { DelayedCallback(save, selected).run() }
}
