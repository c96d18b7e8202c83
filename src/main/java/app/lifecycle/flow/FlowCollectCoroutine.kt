package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

// Collects the flow into the produced state; runs inside the switched coroutine context
suspend fun <T> flowCollectCoroutine(flow: Flow<T>, scope: ProduceStateScope<T>) {
    // Each emission replaces the state value; this suspends until the flow completes or is
    // cancelled.
    flow.collect { scope.value = it }
}
