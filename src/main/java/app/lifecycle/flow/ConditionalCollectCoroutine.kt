/*
 * Collects a flow into produced state, either in the caller's coroutine context or in a given one,
 * and suspends until collection ends.
 */
package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun <T> conditionalCollectCoroutine(
    context: CoroutineContext,
    flow: Flow<T>,
    scope: ProduceStateScope<T>,
) {
    if (context == EmptyCoroutineContext) {
        // No context given: collect in the current one
        flow.collect { scope.value = it }
    } else {
        // withContext suspends until the collection inside it finishes or is cancelled.
        withContext(context) {
            flowCollectCoroutine(flow, scope)
        }
    }
}
