package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.DispatchLambda
import lambdas.DeviceControlLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

/**
 * A thermostat's card of the device list bound to the shared view model, as the home list draws it
 * (app.comfort.HomeContent): the night-temperature switch goes to DeviceControlLambda, the values the
 * card publishes to DispatchLambda (kind 3).
 */
@Composable
fun ThermostatListCard(navController: NavController, viewModel: MqttSharedViewModel, item: DeviceNX1Item) {
    // The user id is passed untyped and DeviceListItem casts it to Int?, so an id of another type
    // fails there, not here.
    DeviceListItem(item, navController, viewModel.getUserId(), DeviceControlLambda(viewModel, item, 0), DispatchLambda(viewModel, 3))
}
