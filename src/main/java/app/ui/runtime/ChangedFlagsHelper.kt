// Maps the obfuscated name app.ui.runtime.ChangedFlagsHelper to the real library API: the runtime's updateChangedFlags.
package app.ui.runtime

object ChangedFlagsHelper {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = recompose.RecomposeFunctions.updateChangedFlags(flags)
}
