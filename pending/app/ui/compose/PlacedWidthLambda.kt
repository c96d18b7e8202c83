package app.ui.compose

import j0.s2_2

class PlacedWidthLambda(
    @JvmField val widthState: j0.b1_2,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.k_2(1), r8.k_2 {

    /**
     * Takes the width from the packed size of the placed coordinates and stores it into the state.
     */
    fun onPlaced(layoutCoordinates: o1.p) {
        when (kind) {
            0 -> {
                // The packed size keeps the width in the upper 32 bits.
                val width = (layoutCoordinates.M() shr 32).toInt()
                (widthState as s2_2).f(width)
            }
            else -> {
                // Same extraction as kind 0; for example a packed value of 0x0000012C_000000C8
                // gives a width of 300.
                val width = (layoutCoordinates.M() shr 32).toInt()
                (widthState as s2_2).f(width)
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        val unit = g8.o_2.a
        when (kind) {
            0 -> onPlaced(value as o1.p)
            1 -> {
                // Kind 1 receives the width directly as a number instead of coordinates.
                val intValue = (value as Number).toInt()
                (widthState as s2_2).f(intValue)
            }
            else -> onPlaced(value as o1.p)
        }
        return unit
    }
}
