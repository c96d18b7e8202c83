// Maps names to the real library API: textcore.AnnotatedText/TextStyling are AnnotatedString and TextStyle.
package textcore

/**
 * Aliases only; no conversion happens between these names and the library types.
 */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
typealias TextStyling = androidx.compose.ui.text.TextStyle
