package app.ui.compose

import app.ui.screens2.perform
import app.ui.screens2.ActionHandler
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedActionCoroutineAlt(
    private val scopeRef: Ref.ObjectRef<Any?>,
    private val handler: ActionHandler?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // The ref must hold a FocusManager here, otherwise the cast throws ClassCastException.
        (scopeRef.element as FocusManager).clearFocus()
        handler?.perform()
        // onDone runs 50 ms after the handler, never before it.
        delay(50L)
        onDone()
    }
}
