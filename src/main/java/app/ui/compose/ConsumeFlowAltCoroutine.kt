package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.common.GestureCallbacks
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Runs the pointer gesture detection on [source] with the secondary callback.
 */
internal suspend fun consumeFlowAltCoroutine(source: PointerInputScope) {
    // Same detection as consumeFlowCoroutine except for the secondary callback.
    source.detectTapGestures(onTap = GestureCallbacks.secondary)
}
