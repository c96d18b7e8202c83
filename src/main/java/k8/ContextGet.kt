// Maps the name Q of k8.i_2 (CoroutineContext) to the library API: CoroutineContext.get(key).
@file:Suppress("UNCHECKED_CAST")

package k8

import kotlin.coroutines.CoroutineContext

/** get(key) */
fun CoroutineContext.Q(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)
