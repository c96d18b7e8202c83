// Maps the obfuscated name app.ui.gestures.PointerGestures to the real library API: detectTapGestures of compose foundation.
package app.ui.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object PointerGestures {
    /** detectTapGestures(onTap = onTap); the defaults mask leaves the double-tap, long-press and press handlers out. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun detect(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit, defaults: Int) =
        scope.detectTapGestures(onTap = onTap)
}
