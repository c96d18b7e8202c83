/*
 * Composable holder that forwards the same controller, shared view model and device to one of four
 * content functions, chosen by variant.
 */
package app.device.actions

import androidx.compose.runtime.Composable
import b6.l_2
import com.google.android.gms.internal.measurement.v3_2
import g4.a0_2
import gb.x_2
import b6.m
import com.google.android.gms.internal.measurement.e
import g4.e
import gb.y
import r3.o_2
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

class DeviceCardContentLambda(
    val navController: o_2,
    val viewModel: MqttSharedViewModel,
    val device: DeviceNX1Item,
    val variant: Int,
) {

    @Composable
    fun RenderContent() {
        // Values 0, 1 and 2 each have their own function; any other value, such as 3 or -1, falls
        // through to a0_2.e.
        when (variant) {
            0 -> v3_2.e(navController, viewModel, device)
            1 -> l_2.m(navController, viewModel, device)
            2 -> x_2.y(navController, viewModel, device)
            else -> a0_2.e(navController, viewModel, device)
        }
    }
}
