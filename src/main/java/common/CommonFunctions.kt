/*
 * Lets lowered callers, which pass the composer by hand, draw the source-form DeviceItem
 * composable.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import ro.cytavik.hma.data.model.DeviceEnum

object CommonFunctions {
    /** The add-device step 1's device choice (app.device.ui.DeviceItem), called in lowered form. */
    @JvmStatic
    fun deviceItem(modifier: Modifier, device: DeviceEnum, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // The lambda is cast to ComposableLambda and invoked with the caller's composer, with 0 as
        // its changed bits.
        val block: @Composable () -> Unit = { app.device.ui.DeviceItem(modifier, device, onClick) }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
