// Maps names of a1.c_2 (compose ui's geometry Offset) to the library API: b is Offset.Zero and d
// Offset.Unspecified, packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package a1

import androidx.compose.ui.geometry.Offset

/** Offset.Zero, packed. */
val Offset.Companion.b: Long get() = Offset.Zero.packedValue

/** Offset.Unspecified, packed. */
val Offset.Companion.d: Long get() = Offset.Unspecified.packedValue
