// Maps names to the real library API: recompose.ChangedFlagsHelper.updateChangedFlags is compose
// runtime's updateChangedFlags.
package recompose

object ChangedFlagsHelper {
    /**
     * JvmStatic, so Java callers reach it as a static method.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
