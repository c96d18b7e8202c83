/*
 * Stores an integer in widthState each time this one-argument lambda runs. Kind 1 converts the
 * argument itself to Int, while kind 0 and every other kind take the width of the layout
 * coordinates passed in. Every call returns Unit.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class PlacedWidthLambda(
    @JvmField val widthState: MutableIntState,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), r8.k_2 {

    fun onPlaced(layoutCoordinates: LayoutCoordinates) {
        when (kind) {
            0 -> {
                // The packed size keeps the width in the upper 32 bits.
                val width = layoutCoordinates.size.width
                widthState.intValue = width
            }
            else -> {
                val width = layoutCoordinates.size.width
                widthState.intValue = width
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Every kind other than 1 takes this same path, so an unknown kind behaves like kind
            // 0.
            0 -> onPlaced(value as LayoutCoordinates)
            1 -> {
                val intValue = (value as Number).toInt()
                widthState.intValue = intValue
            }
            else -> onPlaced(value as LayoutCoordinates)
        }
        return unit
    }
}
