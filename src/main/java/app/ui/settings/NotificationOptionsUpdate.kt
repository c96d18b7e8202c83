package app.ui.settings

import androidx.compose.runtime.MutableState
import app.ui.screens.DelayedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private var pendingSave: Job? = null

/**
 * Shows the user's changed notification options at once and saves them after the pause, so that
 * only the last of quick changes is sent.
 */
fun updateNotificationOptions(state: MutableState<Any?>, options: List<String>, save: (List<*>) -> Unit) {
    val selected = options.toList()
    state.value = selected
    pendingSave?.cancel()
    pendingSave = CoroutineScope(Dispatchers.Main).launch { DelayedCallback(save, selected).run() }
}
