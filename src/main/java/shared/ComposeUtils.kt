// Maps names to the real library API: shared.ComposeUtils are Compose runtime helpers.
package shared

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun invalidApplier() = helpers.ComposeHelpers.invalidApplier()

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = helpers.ComposeHelpers.stringResource(id, composer)

    /**
     * Structural equality: writing a value equal to the current one does not recompose.
     */
    @JvmStatic
    fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
}
