/*
 * Runs once for each interval handed to it, so running it over all intervals fills the shared
 * cache and buffer for the requested window. Intervals outside from..to write nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

import collection.SparseCache
import collection.findKeyIndex
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/**
 * Records a key for every index of the given range that falls inside [from]..[to],
 * both in [cache] (key -> index) and in [buffer] (index -> key).
 */
class RangeFillLambda(
    val from: Int,
    val to: Int,
    val cache: SparseCache,
    val buffer: BufferHolder,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val range = p1 as RangeInfo
        val keyFactory = (range.value as LazyLayoutIntervalContent.Interval).key
        val start = range.startIndex
        var index = maxOf(from, start)
        val end = range.size + start - 1
        // The written span is the overlap of from..to with the interval: start 10 and size 5 give
        // end 14, and with from 12 and to 20 the loop covers 12, 13 and 14.
        val toClamped = minOf(to, end)
        if (index <= toClamped) {
            while (true) {
                // The interval's key function gets the index relative to the interval start; a
                // missing function or a null key falls back to DefaultKey(index).
                val key: Any = keyFactory?.invoke(index - start) ?: DefaultKey(index)
                var slot = cache.findKeyIndex(key)
                if (slot < 0) {
                    // A negative slot is flipped with inv(), so -4 becomes 3, before the key and
                    // index are stored there.
                    slot = slot.inv()
                }
                cache.keys[slot] = key
                cache.values[slot] = index
                // The buffer is addressed from buffer.offset, so index 12 with offset 10 writes
                // keys[2].
                buffer.keys[index - buffer.offset] = key
                if (index == toClamped) {
                    break
                }
                index++
            }
        }
    }
}
