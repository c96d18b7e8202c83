// Maps obfuscated names of p4.f_2 to the real library API (kotlin.ranges coerceIn).
package p4

object f_2 {
    /** coerceIn(value, minimumValue, maximumValue). */
    @JvmStatic
    fun x(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
