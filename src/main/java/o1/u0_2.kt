// Maps names to the library API: o1.u0_2 is compose ui's Placeable.
package o1

/**
 * t and u are the coerced width and height, not g0 and b0.
 */
typealias u0_2 = androidx.compose.ui.layout.Placeable

/** width */
val u0_2.t: Int get() = width

/** height */
val u0_2.u: Int get() = height
