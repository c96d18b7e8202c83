package app.ui.compose

import app.ui.internal.FlowCollectHelper
import app.utils.DataSource
import app.utils.DefaultDispatcher

class CollectFlowCoroutine(continuation: Any?) : suspend (DataSource) -> Unit {
    override suspend fun invoke(p1: DataSource) {
        // Taps on the receiver go to the empty handler until the block is cancelled.
        FlowCollectHelper.collect(p1, null, DefaultDispatcher)
    }
}
