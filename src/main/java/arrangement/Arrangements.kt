// Maps names to the real library API: arrangement.* are foundation-layout's Arrangement kinds and
// PaddingValues.
package arrangement

/**
 * Aliases only; each name is the same type as its target.
 */
typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
typealias Padding = androidx.compose.foundation.layout.PaddingValues
