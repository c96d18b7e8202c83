// Maps names to the real library API: platform.* are compose ui platform locals and types.
package platform

import androidx.compose.ui.platform.LocalContext

typealias SoftwareKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

object AndroidLocals {
    /**
     * The library's LocalContext itself, not a new local.
     */
    @JvmField val localContext = LocalContext
}
