// Maps the name v.r0_2 to the library API: foundation-layout's RowScopeInstance (a RowScope; b is
// Modifier.align).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package v

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object r0_2 : RowScope by RowScopeInstance {
    /** The instance. */
    @JvmStatic
    val a: r0_2 get() = this

    /** RowScope's Modifier.align(alignment). */
    fun b(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
}
