// RangeInfo is foundation's IntervalList.Interval, DefaultKey
// its DefaultLazyKey. BufferHolder is the keys array of NearestRangeKeyIndexMap with the index of its first
// key (private fields there, so the holder is written here).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.review

typealias RangeInfo = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>
typealias DefaultKey = androidx.compose.foundation.lazy.layout.DefaultLazyKey

/**
 * offset is the index of keys[0], so the key for index i is keys[i - offset]. Example: with offset
 * 10, index 12 is keys[2].
 */
class BufferHolder(@JvmField val keys: Array<Any?>, @JvmField val offset: Int)
