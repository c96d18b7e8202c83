// Maps the name v.t_2 to the library API: foundation-layout's ColumnScopeInstance (a ColumnScope;
// a is Modifier.weight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package v

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object t_2 : ColumnScope by ColumnScopeInstance {
    /** ColumnScope's Modifier.weight(weight). */
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = modifier.weight(weight)
}
