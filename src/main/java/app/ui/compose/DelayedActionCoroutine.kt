package app.ui.compose

import app.ui.screens2.perform
import app.ui.screens2.ActionHandler
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedActionCoroutine(
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val handler: ActionHandler?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // The ref must hold a FocusManager at this point, otherwise the cast throws
        // ClassCastException.
        (callbackRef.element as FocusManager).clearFocus()
        handler?.perform()
        // onDone runs 50 ms after the handler, never before it.
        delay(50L)
        onDone()
    }
}
