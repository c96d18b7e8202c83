package gasui

import androidx.compose.runtime.MutableState
import jalrenex.delayedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The gas detector settings' shared parts.
 */
object JalreNexComponents {
    private var pendingSave: Job? = null

    /**
     * Shows the detector's changed notification options at once (flipping [changed] recomposes
     * the switches) and saves them after the pause, so that only the last of quick changes is sent.
     */
    fun showSelection(changed: MutableState<Boolean?>, options: List<String>, save: (List<String>) -> Unit) {
        changed.value = !(changed.value ?: false)
        val selected = options.toList()
        pendingSave?.cancel()
        pendingSave = CoroutineScope(Dispatchers.Main).launch { delayedCallback(save, selected) }
    }
}
