// kotlinx.coroutines.flow.flow { } (SafeFlow).
package app.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** flow(block) of kotlinx-coroutines: a cold flow that runs [block] for each collector. */
fun <T> FlowAdapter(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
