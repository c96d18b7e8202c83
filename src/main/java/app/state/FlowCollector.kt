// Maps obfuscated names to the real library API: app.state.FlowCollector is kotlinx-coroutines' Flow (what it
// names is collected), and collect(collector, continuation) is Flow.collect called as a state machine calls it.
package app.state

import kotlin.coroutines.Continuation

typealias FlowCollector = kotlinx.coroutines.flow.Flow<Any?>

@Suppress("UNCHECKED_CAST")
fun FlowCollector.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, completion: Continuation<*>): Any? {
    val collect: suspend (FlowCollector, kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit = { flow, c -> flow.collect(c) }
    return (collect as (Any?, Any?, Continuation<*>) -> Any?).invoke(this, collector, completion)
}
