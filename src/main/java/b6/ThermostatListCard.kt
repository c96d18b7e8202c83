// The thermostat card held by b6.l_2 as m (app.device.actions.DeviceCardContentLambda
// variant 1): screens.ThermostatListCard, as the home list draws it; the tree does not tell the four variants apart.
package b6

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.ThermostatListCard

/**
 * Every l_2.m call draws the thermostat card, passing its three arguments through unchanged.
 */
@Composable
fun l_2.m(navController: NavController, viewModel: MqttSharedViewModel, item: DeviceNX1Item) =
    ThermostatListCard(navController, viewModel, item)
