package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A save that waits out its pause on the main thread; a newer one cancels it, so only the last of quick changes is sent. */
class PendingSave {
    private var job: Job? = null

    fun replace(save: suspend () -> Unit) {
        // The older save is cancelled at its next suspension, normally its pause, and only the
        // newest job is kept.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch { save() }
    }
}
