package app.shared

import androidx.compose.ui.geometry.Offset

/**
 * The empty tap handler that RunFlowCoroutine passes to FlowCollectHelper.collect (a tap swallower, as
 * GestureCallbacks.primary); the singleton lambda of the shrunk build, which the recovery named DefaultDispatcher.
 */
object DefaultDispatcher : (Offset) -> Unit {
    override fun invoke(position: Offset) {}
}
