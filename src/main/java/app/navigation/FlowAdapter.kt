package app.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose collection runs block (the request lambdas are called with `FlowAdapter(...)`). */
class FlowAdapter<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
