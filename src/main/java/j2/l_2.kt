// Maps names to the library API: j2.l_2 is compose ui's LayoutDirection.
package j2

/**
 * Alias only; compare values against LayoutDirection.Ltr and Rtl directly.
 */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
