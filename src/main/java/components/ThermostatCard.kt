package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import app.ui.compose.DeviceItemAction
import theme.bodyTextStyle
import theme.headerTextStyle

/**
 * One thermostat in the device list: the dial with the desired temperature (once the thermostat
 * has loaded), the current temperature and humidity (while the thermostat is connected), the name
 * and, for a shared device, the share mark. A tap opens the thermostat's dashboard.
 */
@Composable
fun ThermostatCard(item: DeviceNX1Item, navController: NavHostController, viewModel: MqttSharedViewModel) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .clickable(onClick = DeviceItemAction(navController, item, 0))
    ) {
        Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(contentAlignment = Alignment.Center) {
                Image(painterResource(R.drawable.circle_exterior_scale), null, Modifier.size(110.dp))
                if (item.thermostatLoaded) {
                    // A desired temperature not reported yet reads 2.5 (the lowest setting).
                    Text("${item.getDesiredTemperature(item.mode) ?: 2.5f}\u00b0C", style = headerTextStyle())
                }
            }
            Spacer(Modifier.weight(1f))
            if (item.thermostatOk) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.now), style = bodyTextStyle())
                    Text("${item.temperature} \u00b0C", style = bodyTextStyle())
                    Text("${item.humidity.toInt()}% ", style = bodyTextStyle())
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text(item.name, style = headerTextStyle())
                Text("Acme Thermostat", style = bodyTextStyle())
            }
            Spacer(Modifier.weight(1f))
            if (item.isDeviceShared) {
                Icon(painterResource(R.drawable.share_icon), stringResource(R.string.device_shared), Modifier.size(40.dp))
            }
        }
    }
}
