package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import app.utils.DataSource
import app.utils.DefaultDispatcher

class CollectFlowCoroutine(continuation: Any?) : suspend (DataSource) -> Unit {
    override suspend fun invoke(p1: DataSource) {
        // Taps on the receiver go to the empty handler until the block is cancelled.
        p1.detectTapGestures(onTap = DefaultDispatcher)
    }
}
