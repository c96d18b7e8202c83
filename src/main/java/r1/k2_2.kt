// Maps the name r1.k2_2 to the library API: compose ui's ScrollObservationScope (t semanticsNodeId, v
// oldXValue, w oldYValue, x horizontalScrollAxisRange, y verticalScrollAxisRange); a of a ScrollAxisRange is its value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package r1

import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange

/**
 * oldXValue and oldYValue are writable, so the last seen scroll positions can be stored back on
 * the scope. The axis ranges are read-only and may be null.
 */
typealias k2_2 = ScrollObservationScope

/** semanticsNodeId */
val k2_2.t: Int get() = semanticsNodeId

/** oldXValue */
var k2_2.v: Float?
    get() = oldXValue
    set(value) { oldXValue = value }

/** oldYValue */
var k2_2.w: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

/** horizontalScrollAxisRange */
val k2_2.x: ScrollAxisRange? get() = horizontalScrollAxisRange

/** verticalScrollAxisRange */
val k2_2.y: ScrollAxisRange? get() = verticalScrollAxisRange

/** value */
val ScrollAxisRange.a: () -> Float get() = value
