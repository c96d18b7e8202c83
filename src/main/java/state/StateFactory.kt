// Maps names to the real library API: state.StateFactory.mutableStateOf is Compose runtime's
// mutableStateOf (structural equality policy); stringResource and invalidApplier are the same as in helpers.ComposeHelpers.
package state

import androidx.compose.runtime.MutableState

object StateFactory {
    /**
     * Structural equality policy: writing a value equal to the current one notifies no reader, so
     * nothing recomposes.
     */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** stringResource(id) in lowered form. */
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = helpers.ComposeHelpers.stringResource(id, composer)

    /** androidx.compose.runtime.invalidApplier. */
    @JvmStatic
    fun invalidApplier() = helpers.ComposeHelpers.invalidApplier()
}
