// Maps the obfuscated name app.ui.internal.FlowCollectHelper to the real library API: detectTapGestures of compose foundation
// with only onTap given (the defaults mask 7 leaves onDoubleTap, onLongPress and onPress out), as PointerGestures.detect.
package app.ui.internal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object FlowCollectHelper {
    @Suppress("UNUSED_PARAMETER")
    suspend fun collect(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit) =
        scope.detectTapGestures(onTap = onTap)
}
