package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.shared.IgnoreTap

class CollectFlowCoroutine(continuation: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Taps on the receiver go to the empty handler until the block is cancelled.
        p1.detectTapGestures(onTap = IgnoreTap)
    }
}
