// kotlinx-coroutines' Flow.collect called as a state machine calls it: collect(collector, continuation).
package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, completion: Continuation<*>): Any? {
    val collect: suspend (Flow<Any?>, kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit = { flow, c -> flow.collect(c) }
    // The suspend lambda is called as a plain function with the continuation last. It may return
    // COROUTINE_SUSPENDED instead of a result.
    return (collect as (Any?, Any?, Continuation<*>) -> Any?).invoke(this, collector, completion)
}
