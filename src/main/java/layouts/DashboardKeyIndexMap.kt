// Maps the name layouts.KeyIndexMap to the real library API: foundation's NearestRangeKeyIndexMap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package layouts

/**
 * An alias only; the file's suppressions let this package name the foundation-internal type.
 */
typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
