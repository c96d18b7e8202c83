// Maps names of j2.k_2 (compose ui-unit's IntSize) to the library API: a is its packed value, the
// companion's b the height of a packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package j2

import androidx.compose.ui.unit.IntSize

/** packedValue */
val IntSize.a: Long get() = packedValue

/** IntSize(packed).height */
fun IntSize.Companion.b(packed: Long): Int = IntSize(packed).height
