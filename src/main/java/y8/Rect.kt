// Maps the name y8.h0_2.p to the library API: compose ui's geometry Rect(offset, size) of a packed
// Offset and Size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package y8

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Rect(Offset(offset), Size(size)) */
fun h0_2.p(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
