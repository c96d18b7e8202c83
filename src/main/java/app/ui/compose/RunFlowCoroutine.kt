package app.ui.compose

import app.shared.DefaultDispatcher
import app.source.DataSource
import app.ui.internal.FlowCollectHelper

internal class RunFlowCoroutine {
    /**
     * Suspends until the collect helper returns, using DefaultDispatcher.
     */
    suspend operator fun invoke(flow: DataSource) {
        FlowCollectHelper.collect(flow, null, DefaultDispatcher)
    }
}
