// Maps the name p4.f_2.y to the library API: kotlin.ranges coerceIn of an Int.
package p4

/** value.coerceIn(minimumValue, maximumValue) */
fun f_2.y(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
