package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.common.GestureCallbacks
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Runs the pointer gesture detection on [source] with the primary callback.
 */
internal suspend fun consumeFlowCoroutine(source: PointerInputScope) {
    source.detectTapGestures(onTap = GestureCallbacks.primary)
    return
}
