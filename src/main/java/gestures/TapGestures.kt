// Maps names to the real library API: gestures.TapGestures.detectTapGestures is foundation's
// PointerInputScope.detectTapGestures, called with its continuation as a state machine calls it.
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object TapGestures {
    /** detectTapGestures(onDoubleTap, onTap); bit 1 of defaults leaves onDoubleTap at its default (none). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detectTapGestures(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit, completion: Continuation<*>, defaults: Int,
    ): Any? {
        // When the 1 flag is set, the onDoubleTap passed in is ignored and taps get no double-tap
        // wait.
        val doubleTap = if (defaults and 1 != 0) null else onDoubleTap
        val detect: suspend (PointerInputScope) -> Unit = { it.detectTapGestures(onDoubleTap = doubleTap, onTap = onTap) }
        // Invoking the suspend lambda as a plain two-argument function runs it with completion as
        // its continuation. The result may be COROUTINE_SUSPENDED, which callers must pass on.
        return (detect as (Any?, Continuation<*>) -> Any?).invoke(scope, completion)
    }
}
