// Maps the names d2.n_2 and d2.o_2 to the library API: compose ui's ImeAction and ImeOptions (e is its
// imeAction, as its int value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package d2

typealias n_2 = androidx.compose.ui.text.input.ImeAction
/**
 * e gives imeAction as its plain int value, for comparing actions as ints.
 */
typealias o_2 = androidx.compose.ui.text.input.ImeOptions

/** imeAction's value */
val o_2.e: Int get() = imeAction.value
