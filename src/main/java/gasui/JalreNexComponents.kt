package gasui

import androidx.compose.runtime.MutableState
import jalrenex.delayedCallback
import app.util.PendingSave

/**
 * The gas detector settings' shared parts.
 */
object JalreNexComponents {
    private val pendingSave = PendingSave()

    /**
     * Shows the detector's changed notification options at once (flipping [changed] recomposes
     * the switches) and saves them after the pause, so that only the last of quick changes is sent.
     */
    fun showSelection(changed: MutableState<Boolean?>, options: List<String>, save: (List<String>) -> Unit) {
        // null counts as false, so the first call sets the value to true.
        changed.value = !(changed.value ?: false)
        // The list is copied, so later changes to the caller's list do not reach the delayed save.
        val selected = options.toList()
        pendingSave.replace { delayedCallback(save, selected) }
    }
}
