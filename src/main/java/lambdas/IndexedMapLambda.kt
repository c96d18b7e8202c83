/*
 * Maps a list index to the callback's result for the item at that position, so an index-based lazy
 * list API can use a per-item function.
 */
package lambdas

import kotlin.jvm.internal.Lambda

// The item lambda given to LazyListScope.items (key or contentType), a kotlin Function1
private typealias ItemMapper = (Any?) -> Any?

class IndexedMapLambda(
    private val callback: ItemMapper,
    private val items: List<Any?>,
    private val kind: Int
) : (Any?) -> Any?, Lambda<Any?>(1) {
    // An index outside items throws IndexOutOfBoundsException.
    private fun mapItem(index: Int): Any? {
        return when (kind) {
            0 -> callback.invoke(items[index])
            else -> callback.invoke(items[index])
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> mapItem((p1 as Number).toInt())
            else -> mapItem((p1 as Number).toInt())
        }
    }
}
