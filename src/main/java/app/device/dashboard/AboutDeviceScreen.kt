/*
 * Shows a read-only page of one thermostat's details, read from the navigation entry below this
 * one. A back button pops the stack, and each field is drawn through the dashboard's InfoRow as a
 * label and a text value.
 */
package app.device.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import theme.headerTextStyle

/**
 * about_device_screen: the thermostat that the dashboard stored under "about_device_item_key":
 * its name and the software and hardware versions of the thermostat and of its receiver.
 */
@Composable
fun AboutDeviceScreen(controller: NavHostController) {
    // Read once and remembered; with no previous back-stack entry or no item under the key, a
    // default DeviceNX1Item is shown instead.
    val item = remember {
        controller.previousBackStackEntry?.savedStateHandle?.get<DeviceNX1Item>("about_device_item_key") ?: DeviceNX1Item()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back pops this screen off the stack, returning to the entry that stored the item.
            IconButton(onClick = { controller.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(stringResource(R.string.about_device), style = headerTextStyle())
        }
        InfoRow(stringResource(R.string.name), item.name)
        // Versions go through toString, so each one shows in whatever text form its type gives.
        InfoRow(stringResource(R.string.thermostat_software_version), item.thermostatSoftwareVersion.toString())
        InfoRow(stringResource(R.string.thermostat_hardware_version), item.thermostatHardwareVersion.toString())
        InfoRow(stringResource(R.string.receiver_software_version), item.receiverSoftwareVersion.toString())
        InfoRow(stringResource(R.string.receiver_hardware_version), item.receiverHardwareVersion.toString())
    }
}
