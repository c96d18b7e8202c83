// Maps the names j0.b0_2 and j0.u_2 to the library API: compose runtime's ControlledComposition and
// CompositionImpl (z is recordWriteOf).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package j0

typealias b0_2 = androidx.compose.runtime.ControlledComposition
/**
 * CompositionImpl is internal to compose runtime; the file's suppressions let z reach
 * recordWriteOf.
 */
typealias u_2 = androidx.compose.runtime.CompositionImpl

/** recordWriteOf(value) */
fun u_2.z(value: Any) = recordWriteOf(value)
