package app.shared

import androidx.compose.ui.geometry.Offset

/**
 * The empty tap handler that RunFlowCoroutine passes to detectTapGestures as onTap (a tap swallower, as
 * GestureCallbacks.primary).
 */
object DefaultDispatcher : (Offset) -> Unit {
    override fun invoke(position: Offset) {}
}
