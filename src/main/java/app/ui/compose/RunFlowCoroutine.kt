package app.ui.compose

import app.shared.DefaultDispatcher
import app.source.DataSource
import androidx.compose.foundation.gestures.detectTapGestures

internal class RunFlowCoroutine {
    /**
     * Passes the taps on [flow] to DefaultDispatcher until cancelled.
     */
    suspend operator fun invoke(flow: DataSource) {
        flow.detectTapGestures(onTap = DefaultDispatcher)
    }
}
