/*
 * Draws the home screen. On each composition it clears one-shot flags held in the shared MQTT view
 * model (loading, info dialog, refresh, reconnect, saving), and the refresh and reconnect flags
 * queue their work through runWhenConnected. It then turns the current user state into two row
 * lists: one thermostat row for each radio device under each RRW receiver, and one row for each
 * gas detector. These rows appear in a lazy list once devicesLoaded is set. The column stacks the
 * header, the list or empty message, and the add-device and feedback buttons, with weighted
 * spacers keeping the buttons at the bottom.
 */
package app.comfort

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import buttons.PrimaryButton
import buttons.SecondaryButton
import components.EmptyDevicesMessage
import components.HomeHeader
import components.InfoDialog
import components.RenameDialog
import lambdas.DeviceListItemContent
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.DeviceSmartGasDetector
import jalrenex.JalreNexSectionLambda
import navigation.NavigatorHolder
import app.mqtt.MqttActionLambda
import ro.cytavik.hma.data.model.DeviceNX1Receiver
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel
import app.ui.base.BaseActivity
import theme.bodyTextStyle
import theme.headerTextStyle

@Composable
fun HomeContent(
    mqttSharedViewModel: MqttSharedViewModel,
    context: Context,
    navController: NavHostController,
) {
    // Back is always handled here and sends the task to the background instead of popping the
    // stack; when the context is not an Activity, the safe cast makes back do nothing.
    BackHandler(true) { (context as? Activity)?.moveTaskToBack(true) }
    // The hosting context must be a MainActivity, or this cast throws ClassCastException.
    val activity = LocalContext.current as MainActivity
    // The callback raises reconnectRequested, which the check further down clears and acts on in
    // this or a later composition.
    BaseActivity.setAppLanguage(LocalContext.current, mqttSharedViewModel.sessionManager.language()) {
        mqttSharedViewModel.reconnectRequested.value = true
    }
    // Any pending loading indicator is cleared as soon as the home screen composes.
    if (mqttSharedViewModel.loadingState.value) {
        mqttSharedViewModel.loadingState.value = false
    }
    if (mqttSharedViewModel.showInfoDialog.value) {
        InfoDialog({ mqttSharedViewModel.showInfoDialog.value = false })
    }
    // Each flag is reset before its action is queued, so a recomposition does not queue the same
    // subscription or refresh twice.
    if (mqttSharedViewModel.refreshRequested.value) {
        mqttSharedViewModel.refreshRequested.value = false
        mqttSharedViewModel.runWhenConnected { mqttSharedViewModel.subscribeToDevices() }
    }
    if (mqttSharedViewModel.reconnectRequested.value) {
        mqttSharedViewModel.reconnectRequested.value = false
        mqttSharedViewModel.runWhenConnected { mqttSharedViewModel.requestRefresh() }
    }
    // The finish message of an added device (Refresh 12) sets savingState: the devices load again
    // so that the new one shows.
    if (mqttSharedViewModel.savingState.value) {
        mqttSharedViewModel.savingState.value = false
        MqttActionLambda(mqttSharedViewModel, 3)()
    }

    // Both lists are rebuilt on every recomposition from the current user state; otherDevices
    // holds the gas detectors.
    val thermostatItems = ArrayList<DeviceNX1Item>()
    val otherDevices = ArrayList<DeviceDX1Item>()
    // One item per radio device paired with an RRW receiver
    for (deviceWiFi in mqttSharedViewModel.userState.value.devicesWiFi) {
        // Only RRW receivers produce thermostat rows; radio devices under other Wi-Fi devices are
        // not listed here.
        if (deviceWiFi.device.hardwareVersion?.name == "RRW") {
            for (deviceRadio in deviceWiFi.radioDevices) {
                // Every row built in this inner loop shares the receiver's id.
                val receiverId = deviceWiFi.device.id
                val nx1Receiver = deviceWiFi as? DeviceNX1Receiver
                val thermostat = deviceRadio as? DeviceNX1Thermostat
                val item = DeviceNX1Item()
                item.user = mqttSharedViewModel.userState.value
                // All thermostat fields are copied only when the radio device is a
                // DeviceNX1Thermostat; otherwise the row keeps DeviceNX1Item's defaults but is
                // still filled with the receiver data and status flags below.
                if (thermostat != null) {
                    item.thermostat = thermostat
                }
                if (nx1Receiver != null) {
                    item.receiver = nx1Receiver
                }
                if (thermostat != null) {
                    item.mode = thermostat.mode
                }
                if (thermostat != null) {
                    item.temperature = thermostat.temperature
                }
                if (thermostat != null) {
                    item.locked = thermostat.lock
                }
                if (thermostat != null) {
                    // A null manual temperature leaves the row's default in place; otherwise the
                    // value is converted to Float.
                    thermostat.manualTemperature?.let { item.manualTemperature = it.toFloat() }
                }
                if (thermostat != null) {
                    item.scheduleTemperature = thermostat.scheduleTemperature
                }
                if (thermostat != null) {
                    item.awayTemperature = thermostat.awayTemperature
                }
                if (thermostat != null) {
                    item.dayTemperature = thermostat.dayTemperature
                }
                if (thermostat != null) {
                    item.nightTemperature = thermostat.nightTemperature
                }
                if (thermostat != null) {
                    item.deviation = thermostat.deviation
                }
                if (thermostat != null) {
                    item.hysteresis = thermostat.hysteresis
                }
                if (thermostat != null) {
                    item.batteryLevel = thermostat.batteryLevel
                }
                if (thermostat != null) {
                    // The row name is overwritten only when the thermostat's device carries a
                    // name.
                    thermostat.device?.name?.let { item.name = it }
                }
                if (thermostat != null) {
                    item.humidity = thermostat.humidity
                }
                if (thermostat != null) {
                    item.relay = thermostat.relay
                }
                if (thermostat != null) {
                    // The thermostat id is set only when both the device and its id are present.
                    thermostat.device?.id?.let { item.thermostatId = it.toInt() }
                }
                if (thermostat != null) {
                    item.lastUpdated = thermostat.lastUpdated
                }
                if (thermostat != null) {
                    // Version numbers are stored in tenths, so 23 becomes 2.3f; a version object
                    // with no number gives 1f, and no version object leaves the field untouched.
                    thermostat.device?.softwareVersion?.let { softwareVersion ->
                        item.thermostatSoftwareVersion = softwareVersion.number?.let { it / 10f } ?: 1f
                    }
                }
                if (thermostat != null) {
                    thermostat.device?.hardwareVersion?.let { hardwareVersion ->
                        item.thermostatHardwareVersion = hardwareVersion.number?.let { it / 10f } ?: 1f
                    }
                }
                // Receiver versions come from the Wi-Fi device and are set even when the radio
                // device is not a thermostat.
                deviceWiFi.device.softwareVersion?.let { softwareVersion ->
                    item.receiverSoftwareVersion = softwareVersion.number?.let { it / 10f } ?: 1f
                }
                deviceWiFi.device.hardwareVersion?.let { hardwareVersion ->
                    item.receiverHardwareVersion = hardwareVersion.number?.let { it / 10f } ?: 1f
                }
                if (receiverId != null) {
                    item.receiverId = receiverId.toInt()
                }
                // A null owner id (no thermostat or no user id) differs from any non-null result
                // of getUserId(), so such rows count as shared.
                val ownerId = thermostat?.device?.userId
                item.isDeviceShared = ownerId != mqttSharedViewModel.getUserId()
                if (item.isDeviceShared) {
                    // sharedBy becomes null when the thermostat or its user is missing.
                    item.sharedBy = thermostat?.device?.user?.firstName
                }
                // Loaded only when the radio device is loaded and its receiver is connected.
                item.thermostatLoaded = deviceRadio.isLoaded && deviceWiFi.isConnected
                // The two link flags are independent: a receiver can be connected while its
                // thermostat is not.
                item.thermostatOk = deviceRadio.isConnected
                item.receiverOk = deviceWiFi.isConnected
                if (thermostat != null) {
                    thermostat.schedule?.let { item.scheduleList = it }
                }
                // The row is added whether or not the radio device was a thermostat.
                thermostatItems.add(item)
            }
        }
        // This check is separate from the RRW check, so a Wi-Fi device is tested for both.
        if (deviceWiFi is DeviceSmartGasDetector) {
            otherDevices.add(detectorItem(deviceWiFi, mqttSharedViewModel))
        }
    }

    // The background image is cropped to fill the screen and drawn at half opacity under all
    // content.
    Column(
        Modifier
            .fillMaxSize()
            .paint(
                painterResource(R.drawable.chair_background),
                contentScale = ContentScale.Crop,
                alpha = 0.5f,
            )
    ) {
        HomeHeader(
            mqttSharedViewModel,
            mqttSharedViewModel.userState.value.avatarId,
            // "profile" is no route of the main graph (navigating to it throws); the account
            // settings page is registered as acc_settings_screen.
            { navController.navigate("acc_settings_screen") },
        )
        // The state starts at the first item with no offset; the effect, keyed on this remembered
        // instance, runs once when it enters composition and scrolls back to the top.
        val listState = remember { LazyListState(0, 0) }
        LaunchedEffect(listState) { listState.scrollToItem(0) }
        val coroutineScope = rememberCoroutineScope()
        // Until devicesLoaded is set, neither the list nor the empty message is shown, only a
        // spacer.
        if (mqttSharedViewModel.devicesLoaded.value) {
            if (thermostatItems.isEmpty() && otherDevices.isEmpty()) {
                EmptyDevicesMessage()
                // The weighted spacer takes the free height, so the buttons stay at the bottom.
                Spacer(Modifier.weight(1f))
            } else {
                // The weight lets the list fill the space above the buttons, and the 50 dp bottom
                // padding keeps its last row clear of them.
                LazyColumn(
                    Modifier
                        .padding(bottom = 50.dp)
                        .weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Thermostat rows come first, addressed by index, and each builds its row
                    // lambda and calls it directly in this item scope.
                    items(thermostatItems.size) { index ->
                        DeviceListItemContent(0, navController, mqttSharedViewModel, thermostatItems).invoke(this, index, currentComposer, 0)
                    }
                    // Gas detector sections follow all thermostat rows, one for each detector
                    // item.
                    items(otherDevices) { item ->
                        JalreNexSectionLambda(NavigatorHolder(navController), mqttSharedViewModel, item, 0, 0).renderSection()
                    }
                }
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Starting the add-device flow uses the context passed in, not the local activity.
        PrimaryButton(
            text = stringResource(R.string.add_device),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            onClick = { mqttSharedViewModel.addDevice(context) },
        )
        SecondaryButton(
            text = stringResource(R.string.help_us_improve_products),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            // "feedback" is no route of the main graph; the feedback page is feedback_screen.
            onClick = { navController.navigate("feedback_screen") },
        )
    }
}
