// Maps names to the real library API: text.SpanStyle is compose ui-text's SpanStyle.
package text

/**
 * An alias, so text.SpanStyle and the library type are interchangeable.
 */
typealias SpanStyle = androidx.compose.ui.text.SpanStyle
