// Maps the obfuscated name app.ui.screens2.ActionHandler to the real library API: SoftwareKeyboardController (perform = hide).
package app.ui.screens2

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias ActionHandler = SoftwareKeyboardController

fun ActionHandler.perform() = hide()
