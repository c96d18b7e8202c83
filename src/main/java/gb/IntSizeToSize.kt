// Maps the name gb.x_2.D0 to the library API: compose ui-unit's IntSize.toSize(), packed in and out.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package gb

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** IntSize(size).toSize(), packed. */
fun x_2.D0(size: Long): Long = IntSize(size).toSize().packedValue
