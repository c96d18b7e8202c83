/*
 * Forwards both calls unchanged to helpers.ComposeHelpers, as static methods taking the Composer
 * explicitly.
 */
package resources

import androidx.compose.runtime.Composer

object ResourceFunctions {
    @JvmStatic
    fun invalidApplier() = helpers.ComposeHelpers.invalidApplier()

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = helpers.ComposeHelpers.stringResource(id, composer)
}
