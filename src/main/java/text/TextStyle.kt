// Maps obfuscated names to the real library API: text.TextStyle is compose ui's TextStyle.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
