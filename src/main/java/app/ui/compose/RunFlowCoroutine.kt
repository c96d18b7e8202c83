package app.ui.compose

import app.shared.IgnoreTap
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

internal class RunFlowCoroutine {
    /**
     * Passes the taps on [scope] to IgnoreTap until cancelled.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = IgnoreTap)
    }
}
