// Maps the obfuscated names app.ui.screens2.m2_2 and p1_2 to the real library API: compose ui's
// SoftwareKeyboardController (a = hide()).
package app.ui.screens2

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias m2_2 = SoftwareKeyboardController
typealias p1_2 = SoftwareKeyboardController

fun p1_2.a() = hide()
