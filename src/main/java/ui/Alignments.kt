// Maps names to the real library API: ui.Horizontal/VerticalAlignment are compose ui's Alignment kinds.
package ui

/**
 * Horizontal and Vertical are separate types; one cannot stand for the other.
 */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
