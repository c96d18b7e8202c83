// The thermostat card held by gb.x_2 as y (app.device.actions.DeviceCardContentLambda
// variant 2): screens.ThermostatListCard, as the home list draws it; the tree does not tell the four variants apart.
package gb

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.ThermostatListCard

@Composable
fun x_2.y(navController: NavController, viewModel: MqttSharedViewModel, item: DeviceNX1Item) =
    ThermostatListCard(navController, viewModel, item)
