// Maps the name pager.PageInterval to the real library API: foundation's LazyLayoutIntervalContent.Interval.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package pager

typealias PageInterval = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
