/*
 * Restarts collection of the flow into produced state each time the lifecycle reaches minState.
 */
package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

suspend fun <T> repeatOnLifecycleCoroutine(
    scope: ProduceStateScope<T>,
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
) {
    // repeatOnLifecycle cancels the block when the lifecycle drops below minState and returns only
    // once the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(minState) {
        conditionalCollectCoroutine(context, flow, scope)
    }
}
