// Maps the name support.Slots to the real library API: EMPTY is Composer.Empty.
package support

object Slots {
    /**
     * The value a slot read returns when nothing was stored there yet.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
