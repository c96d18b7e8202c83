package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.common.GestureCallbacks
import app.ui.gestures.PointerGestures

/**
 * Runs the pointer gesture detection on [source] with the primary callback.
 */
internal suspend fun consumeFlowCoroutine(source: PointerInputScope) {
    // The literal 7 is passed through to PointerGestures.detect as given.
    PointerGestures.detect(source, null, GestureCallbacks.primary, 7)
    return
}
