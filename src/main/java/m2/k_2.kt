// Maps obfuscated names to the real library API: m2.k_2 is compose ui's DialogProperties.
package m2

typealias k_2 = androidx.compose.ui.window.DialogProperties
