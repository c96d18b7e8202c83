// Maps names to the library API: o1.t0_2 is compose ui's Placeable.PlacementScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.ui.unit.IntOffset

/**
 * e places at a packed IntOffset as given. f mirrors x in right-to-left layouts, e does not.
 */
typealias t0_2 = androidx.compose.ui.layout.Placeable.PlacementScope

/** placeable.place(IntOffset(position)) (zIndex 0). */
fun t0_2.e(placeable: u0_2, position: Long) = placeable.place(IntOffset(position))

/** placeable.placeRelative(x, y) (zIndex 0). */
fun t0_2.f(placeable: u0_2, x: Int, y: Int) = placeable.placeRelative(x, y)
