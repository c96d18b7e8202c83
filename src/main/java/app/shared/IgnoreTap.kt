package app.shared

import androidx.compose.ui.geometry.Offset

/**
 * The empty tap handler that RunFlowCoroutine and CollectFlowCoroutine pass to detectTapGestures as onTap
 * (a tap swallower, as GestureCallbacks.primary).
 */
object IgnoreTap : (Offset) -> Unit {
    /**
     * Empty body: a tap is detected and then ignored.
     */
    override fun invoke(position: Offset) {}
}
