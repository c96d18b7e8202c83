// Maps obfuscated names to the real library API: FontWeight.defaultWeight is compose ui-text's FontWeight.Normal.
package font

val androidx.compose.ui.text.font.FontWeight.Companion.defaultWeight: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Normal
