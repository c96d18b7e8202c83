// Maps names to the real library API: pager.ItemProvider is foundation's LazyLayoutItemProvider.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package pager

typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** itemCount */
fun ItemProvider.itemCount(): Int = itemCount
