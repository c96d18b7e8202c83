// Maps the obfuscated name m2.q_2 to the real library API: compose ui's PopupProperties.
package m2

typealias q_2 = androidx.compose.ui.window.PopupProperties
