// Maps the name flowbuilders.SafeFlow to the real library API: kotlinx-coroutines' flow { } builder
// (whose Flow is a SafeFlow).
package flowbuilders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Each collection runs block afresh, and flow { } rejects emits made from another coroutine.
 */
@Suppress("FunctionName")
fun <T> SafeFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
