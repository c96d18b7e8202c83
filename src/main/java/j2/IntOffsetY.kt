// Maps the name j2.i_2.b(offset) to the library API: compose ui-unit's IntOffset.y of a packed offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package j2

import androidx.compose.ui.unit.IntOffset

/** IntOffset(offset).y */
fun IntOffset.Companion.b(offset: Long): Int = IntOffset(offset).y
