package app.ui.compose

import app.ui.screens2.ActionHandler
import app.state.DataStoreHelper
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedActionCoroutineAlt(
    private val scopeRef: Ref.ObjectRef<Any?>,
    private val handler: ActionHandler?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // The ref must hold a DataStoreHelper here, otherwise the cast throws ClassCastException.
        DataStoreHelper.reset(scopeRef.element as DataStoreHelper)
        handler?.perform()
        // onDone runs 50 ms after the handler, never before it.
        delay(50L)
        onDone()
    }
}
