// Maps names to the library API: j0.z0_2 is compose runtime's MovableContentStateReference.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package j0

/**
 * An internal compose runtime type, reachable here only through the file's invisible-reference
 * suppressions.
 */
typealias z0_2 = androidx.compose.runtime.MovableContentStateReference
