// Maps the obfuscated name gb.x_2 to the real library API: i0 is invalidApplier(), z0 is stringResource(id).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package gb

import androidx.compose.runtime.Composer
import runtime.LoweredCalls

object x_2 {
    @JvmStatic
    fun i0() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun z0(id: Int, composer: Composer): String = LoweredCalls.stringResource(id, composer)
}
