// The runtime's updateChangedFlags, for lowered code.
package app.ui.runtime

object ChangedFlagsHelper {
    /**
     * JvmStatic so lowered code can call this statically, without going through the object's
     * instance.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = recompose.RecomposeFunctions.updateChangedFlags(flags)
}
