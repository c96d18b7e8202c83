// Maps the name yc.z_2 to the app: z_2.a is the pages' footer, the thin divider of
// app.device.ui.DeviceStepComposables.showLoading (the same call, (modifier, composer, 54, 0), as its other callers).
@file:Suppress("UNUSED_PARAMETER")

package yc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.ui.DeviceStepComposables
import runtime.composeIn

/**
 * The constructor is private, so the only instance is the companion's a, reached as z_2.a.a(...).
 * changed and defaults are not read.
 */
class z_2 private constructor() {
    fun a(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { DeviceStepComposables.showLoading(modifier) }

    companion object {
        @JvmField val a = z_2()
    }
}
