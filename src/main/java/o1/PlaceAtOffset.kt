// Maps the name d of o1.t0_2 (compose ui's Placeable.PlacementScope) to the library API:
// place(placeable, position, zIndex) of a packed IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.ui.unit.IntOffset

/** placeable.place(IntOffset(position), zIndex). */
fun t0_2.d(placeable: u0_2, position: Long, zIndex: Float) = placeable.place(IntOffset(position), zIndex)
