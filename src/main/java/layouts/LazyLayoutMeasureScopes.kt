// Maps names to the real library API: layouts.LayoutMeasureScope(Impl) are foundation's
// LazyLayoutMeasureScope(Impl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package layouts

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

/**
 * Aliases to foundation's internal lazy-layout scope types; the file suppressions let code outside
 * foundation name them.
 */
typealias LayoutMeasureScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
/**
 * The layout helper below hands the placement scope in untyped, so placement code must cast it
 * back before placing.
 */
typealias LayoutMeasureScopeImpl = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl

/** layout(width, height, alignmentLines) { placement(this) }: the placement block as the lowered code types it. */
fun LayoutMeasureScope.layout(
    width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Any?) -> Any?,
): MeasureResult = layout(width, height, alignmentLines) { placement(this) }
