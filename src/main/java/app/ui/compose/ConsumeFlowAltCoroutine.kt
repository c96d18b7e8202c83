package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.common.GestureCallbacks
import app.ui.gestures.PointerGestures

/**
 * Runs the pointer gesture detection on [source] with the secondary callback.
 */
internal suspend fun consumeFlowAltCoroutine(source: PointerInputScope) {
    // Same detection as consumeFlowCoroutine except for the secondary callback.
    PointerGestures.detect(source, null, GestureCallbacks.secondary, 7)
}
