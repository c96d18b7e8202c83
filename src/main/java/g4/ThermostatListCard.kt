// The thermostat card held by g4.a0_2 as e (app.device.actions.DeviceCardContentLambda
// variant 3): screens.ThermostatListCard, as the home list draws it; the tree does not tell the four variants apart.
package g4

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.ThermostatListCard

/**
 * This is the same card as gb.x_2.y. The receiver only scopes the name.
 */
@Composable
fun a0_2.e(navController: NavController, viewModel: MqttSharedViewModel, item: DeviceNX1Item) =
    ThermostatListCard(navController, viewModel, item)
