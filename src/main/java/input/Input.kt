// Maps names to the real library API: input.InputValue/OffsetMap are TextFieldValue and OffsetMapping.
package input

/**
 * These are aliases: InputValue and TextFieldValue are the same type everywhere.
 */
typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
