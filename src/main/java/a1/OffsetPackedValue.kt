// Maps the name a of a1.c_2 (compose ui's geometry Offset) to the library API: its packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package a1

import androidx.compose.ui.geometry.Offset

/** packedValue */
val Offset.a: Long get() = packedValue
