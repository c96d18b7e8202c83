// Maps the name h4.h0_2.K0 to the library API: kotlin's mapCapacity(expectedSize).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

/**
 * This gives a HashMap capacity that avoids rehashing, e.g. 6 gives 9 (6 / 0.75 + 1).
 */
fun h0_2.K0(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
