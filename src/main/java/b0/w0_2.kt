// Maps the name b0.w0_2 to the library API: foundation's text Handle (Cursor, SelectionStart,
// SelectionEnd).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package b0

/**
 * An alias only: w0_2 values are the library's Handle entries themselves.
 */
typealias w0_2 = androidx.compose.foundation.text.Handle
