// Maps obfuscated names of p4.f_2 to the real library API (kotlin.ranges coerceIn).
package p4

object f_2 {
    /** coerceIn(value, minimumValue, maximumValue). */
    @JvmStatic
    fun x(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Compose runtime's updateChangedFlags(flags), for the restart lambdas of lowered composables. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun s0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
