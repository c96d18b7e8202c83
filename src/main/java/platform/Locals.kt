// Maps names to the real library API: platform.Locals holds compose ui's composition locals.
package platform

import androidx.compose.ui.platform.LocalLayoutDirection

object Locals {
    /**
     * The library's LocalLayoutDirection itself, not a new local.
     */
    @JvmField val localLayoutDirection = LocalLayoutDirection
}
