/*
 * Fetches an input stream for path on the IO dispatcher, then publishes it and raises the loading
 * flag back on the caller's context.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

internal class LoadStreamCoroutine(
    private val path: String,
    private val streamState: MutableState<InputStream?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val stream = withContext(Dispatchers.IO, StreamFetchCoroutine(path, null) as suspend kotlinx.coroutines.CoroutineScope.() -> InputStream?)
        streamState.value = stream
        // Set after the stream is stored, and set even when the fetch returns null.
        loadingState.value = true
    }
}
