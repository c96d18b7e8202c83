// The thermostat card that the holder v3_2 holds as e (app.device.actions.DeviceCardContentLambda
// variant 0): screens.ThermostatListCard, as the home list draws it; the tree does not tell the four variants apart.
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.ThermostatListCard

/**
 * A plain composable that takes no composer or changed flags, unlike the other members of v3_2.
 */
@Composable
fun v3_2.e(navController: NavController, viewModel: MqttSharedViewModel, item: DeviceNX1Item) =
    ThermostatListCard(navController, viewModel, item)
