/*
 * Compose pieces for the gas detector's pages: a settings divider, a request-state observer,
 * titled settings sections and the dashboard's detector section. jalreNexSection reads the
 * detector's status once per recomposition, and DeviceDX1Item's lookups pick the bulb, title,
 * colour and description from it. Its two links hand the device and a route name to
 * NavigatorHolder.open. Those route names match the gas_settings_screen and gas_about_screen pages
 * in GasScreens.
 */
package jalrenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.device.ui.DeviceStepComposables
import app.ui.base.BaseViewModel
import app.ui.screens2.LoginStateObserver
import app.ui.screens2.ScreenLambda
import app.ui.screens2.themedTextStyle
import com.google.android.gms.internal.measurement.q3_2
import gasui.JalreNexComponents
import navigation.NavigatorHolder
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import theme.bodyTextStyle
import theme.headerTextStyle

/** The divider between the settings rows (DeviceStepComposables.showLoading draws it). */
@Composable
internal fun DeviceStepComposables.separator(modifier: Modifier = Modifier) = showLoading(modifier)

/** The view model's request state: a failed request's message in a dialog. */
@Composable
internal fun q3_2.q(viewModel: BaseViewModel) = LoginStateObserver(viewModel)

/** A titled section of a settings page. */
@Composable
internal fun q3_2.d(title: String, style: TextStyle, scrollState: ScrollState, showDivider: Boolean, content: @Composable () -> Unit) {
    // The children stack in a fixed order: title, then the optional divider, then content, all at
    // full width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title is inset 10dp from the start and set 30dp below whatever comes before the
        // section.
        Text(text = title, modifier = Modifier.padding(start = 10.dp, top = 30.dp), style = style)
        // The divider has 10dp on both sides, so it starts where the title starts; when
        // showDivider is false, content follows the title directly.
        if (showDivider) DeviceStepComposables.separator(Modifier.padding(start = 10.dp, end = 10.dp))
        content()
    }
}

/** ScreenLambda draws its content through invoke. */
@Composable
internal fun ScreenLambda.renderContent() = invoke()

/**
 * The detector on the dashboard: its name, its status (bulb, title and description, from
 * ValidSensor, Alarm and ConnectionStatus) and the links to its settings and about pages.
 */
@Composable
internal fun JalreNexComponents.jalreNexSection(navigator: NavigatorHolder, mqttViewModel: MqttSharedViewModel, device: DeviceDX1Item) {
    // The 10dp padding applies on every side, around three stacked parts: the name, the status row
    // and the link row.
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        Text(text = device.name, style = themedTextStyle(headerTextStyle()))
        // CenterVertically keeps the 48dp bulb centred against the two-line text column beside it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the bulb as decorative for accessibility services.
            Image(
                painter = painterResource(DeviceDX1Item.getBulbImageByStatus(device.status)),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Column(modifier = Modifier.padding(start = 10.dp)) {
                // copy replaces only the colour of bodyTextStyle, so the title keeps the body size
                // but takes its status colour.
                Text(
                    text = DeviceDX1Item.getTitleByStatus(device.status),
                    style = bodyTextStyle().copy(color = DeviceDX1Item.getColorByStatus(device.status)),
                )
                Text(text = DeviceDX1Item.getDescriptionByStatus(device.status), style = themedTextStyle(bodyTextStyle()))
            }
        }
        Row {
            // Because padding comes before clickable, the 10dp inset lies outside the click area,
            // and only the text itself responds to taps.
            Text(
                text = stringResource(R.string.settings),
                modifier = Modifier.padding(10.dp).clickable { navigator.open(device, "gas_settings_screen") },
                style = themedTextStyle(bodyTextStyle()),
            )
            // This link is laid out like the settings link; only the label and the route name
            // differ.
            Text(
                text = stringResource(R.string.about_device),
                modifier = Modifier.padding(10.dp).clickable { navigator.open(device, "gas_about_screen") },
                style = themedTextStyle(bodyTextStyle()),
            )
        }
    }
}

/** The dashboard's detector section in the other holder's name. */
@Composable
internal fun q3_2.o(navigator: NavigatorHolder, mqttViewModel: MqttSharedViewModel, device: DeviceDX1Item) =
    JalreNexComponents.jalreNexSection(navigator, mqttViewModel, device)
