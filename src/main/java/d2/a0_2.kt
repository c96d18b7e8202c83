// Maps names to the library API: d2.a0_2 is compose ui's TextFieldValue (b is its selection,
// packed as TextRange packs it: start in the high 32 bits).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package d2

typealias a0_2 = androidx.compose.ui.text.input.TextFieldValue

/**
 * For example, selection 2..5 packs as (2L shl 32) or 5: start high, end low.
 */
val a0_2.b: Long get() = selection.packedValue
