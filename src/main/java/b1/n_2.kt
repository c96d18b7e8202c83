// Maps the obfuscated name b1.n_2 to the real library API: compose ui's Brush.
package b1

typealias n_2 = androidx.compose.ui.graphics.Brush
