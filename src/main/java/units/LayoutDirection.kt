// Maps names to the real library API: units.LayoutDirection is compose ui's LayoutDirection.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
