/*
 * Waits 1500 ms, then passes the stored list to onLoaded. Cancelling during the wait skips the
 * call.
 */
package app.ui.screens

import kotlinx.coroutines.delay

class DelayedCallback<T>(
    private val onLoaded: (List<T>) -> Unit,
    private val items: List<T>,
) {
    suspend fun run() {
        delay(1500)
        onLoaded(items)
    }
}
