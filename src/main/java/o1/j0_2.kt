// Maps the obfuscated name o1.j0_2 to the real library API: compose ui's MeasureScope.
package o1

typealias j0_2 = androidx.compose.ui.layout.MeasureScope
