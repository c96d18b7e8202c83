package app.ui.compose

import app.ui.screens2.ActionHandler
import app.state.DataStoreHelper
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedActionCoroutine(
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val handler: ActionHandler?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // The ref must hold a DataStoreHelper at this point, otherwise the cast throws
        // ClassCastException.
        DataStoreHelper.reset(callbackRef.element as DataStoreHelper)
        handler?.perform()
        // onDone runs 50 ms after the handler, never before it.
        delay(50L)
        onDone()
    }
}
