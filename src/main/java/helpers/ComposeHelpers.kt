// Maps obfuscated names to the real library API: helpers.ComposeHelpers holds Compose runtime/ui helpers in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

object ComposeHelpers {
    /** androidx.compose.runtime.mutableStateOf. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** stringResource(id) read through the composer (LocalContext's resources). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)

    /** androidx.compose.runtime.invalidApplier. */
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
