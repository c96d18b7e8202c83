/*
 * Draws a thermostat's detail screen in Compose and keeps it in step with user data from the
 * shared MQTT view model. On each composition with variant 0 it first handles the connecting
 * dialog and the reconnect and refresh flags. It then scans the user's WiFi devices for the radio
 * thermostat that matches item's receiver and thermostat ids and publishes a newly built
 * DeviceNX1Item into itemState. Remembered local state holds the selected mode and the shown
 * desired temperature, and both are reconciled against itemState on every pass. The layout reads
 * itemState for display and hands mqttViewModel, itemState and navigator to the lock, mode,
 * navigation and rename actions.
 */
package app.device.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.dashboard.SharedByOverlay as k
import app.device.dashboard.InfoRow as l
import com.google.android.gms.internal.measurement.temperatureControl as l
import app.device.dashboard.DashboardStatusRow as o
import app.device.dashboard.DashboardEffects as q
import components.ConnectingDialog
import components.RenameDialog
import components.ThermostatModeBar
import legend.StatusLegend
import app.mqtt.MqttActionLambda
import navigation.AppNavigator
import navigation.AppNavigatorAction
import palette.appColors
import rename.RenameConfirmAction
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.DeviceNX1Receiver
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.DeviceViewModel
import theme.backgroundContentScale
import theme.headerBackgroundColor
import theme.scaleContentScale
import theme.temperatureTextStyle
import theme.tintFilter
import widgets.ActionIcon
import widgets.BatteryIndicator
import widgets.LoadingIndicator

/**
 * renderContent writes itemState, while item is only read for its ids and passed to the rename
 * action, so the two can drift apart. variant chooses between drawing directly and wrapping in a
 * Surface.
 */
class ThermostatDeviceContent(
    val deviceViewModel: DeviceViewModel,
    val mqttViewModel: MqttSharedViewModel,
    val item: DeviceNX1Item,
    val itemState: MutableState<DeviceNX1Item>,
    val color: Color,
    val navigator: AppNavigator,
    val variant: Int
) {
    /**
     * Must run inside composition. Every state .value read below subscribes this pass, so changes
     * to the MQTT flags, the user or itemState cause the screen to be rebuilt.
     */
    @Composable
    fun renderContent() {
        // Only variant 0 draws content. Any other value re-enters with variant 0 inside a Surface,
        // so nesting never goes deeper than one level.
        when (variant) {
            0 -> {
                val viewModel = deviceViewModel
                q(viewModel)

                //region MQTT
                if (mqttViewModel.isConnecting().value) {
                    // Shown only while isConnecting holds true. Because the flag is read during
                    // composition, the dialog leaves the tree on the first pass after it turns
                    // false.
                    ConnectingDialog(MqttActionLambda(mqttViewModel, 6))
                }

                val dashboardMode = remember { mutableStateOf(false) }

                // The flag is cleared before connect is called. Without the reset, every
                // recomposition that sees the flag still true would call connect again.
                if (mqttViewModel.getConnectingState().value) {
                    mqttViewModel.getConnectingState().value = false
                    mqttViewModel.connect(MqttActionLambda(mqttViewModel, 7))
                }

                // The refreshing flag is only reset here, and no other work is tied to it in this
                // method.
                if (mqttViewModel.getRefreshingState().value) {
                    mqttViewModel.getRefreshingState().value = false
                }

                // The loop below uses this snapshot of the user, while the rebuilt item takes its
                // user from a second getUserState read.
                val user = mqttViewModel.getUserState().value

                // Rebuild the shown item from the thermostat that matches this receiver and thermostat id
                for (deviceWiFi in user.devicesWiFi) {
                    // The receiver id is nullable. The match condition checks it for null, which
                    // lets toInt be used on it afterwards.
                    val thermostatReceiverId = deviceWiFi.device.id
                    // If the WiFi device is not a DeviceNX1Receiver the cast gives null, and the
                    // rebuilt item keeps its default receiver.
                    val thermostatReceiver = deviceWiFi as? DeviceNX1Receiver

                    for (radioDevice in deviceWiFi.radioDevices) {
                        val thermostat = radioDevice as? DeviceNX1Thermostat
                        // A match needs a non-null receiver id equal to item.receiverId and a
                        // radio device that is a DeviceNX1Thermostat whose device id equals
                        // item.thermostatId. With no match, itemState keeps its previous value.
                        // With several matches each one overwrites itemState, so the last match in
                        // iteration order wins.
                        if (thermostatReceiverId != null && item.receiverId == thermostatReceiverId.toInt() &&
                            thermostat != null && item.thermostatId == thermostat.device?.id
                        ) {
                            // A new item is built on every matching pass rather than editing the
                            // current one, so fields not copied below start from DeviceNX1Item's
                            // defaults.
                            val newItem = DeviceNX1Item()
                            newItem.user = mqttViewModel.getUserState().value
                            newItem.thermostat = thermostat

                            thermostatReceiver?.let { newItem.receiver = it }

                            newItem.mode = thermostat.mode
                            newItem.temperature = thermostat.temperature
                            newItem.locked = thermostat.lock

                            // Copied only when non-null and converted to Float. Otherwise the
                            // default stays.
                            thermostat.manualTemperature?.let { newItem.manualTemperature = it.toFloat() }
                            newItem.scheduleTemperature = thermostat.scheduleTemperature
                            newItem.awayTemperature = thermostat.awayTemperature
                            newItem.dayTemperature = thermostat.dayTemperature
                            newItem.nightTemperature = thermostat.nightTemperature
                            newItem.deviation = thermostat.deviation
                            newItem.hysteresis = thermostat.hysteresis
                            newItem.batteryLevel = thermostat.batteryLevel
                            // The name and the thermostat id below are overwritten only when the
                            // device supplies them, so a null keeps the default.
                            thermostat.device.name?.let { newItem.name = it }
                            newItem.humidity = thermostat.humidity
                            newItem.relay = thermostat.relay
                            thermostat.device.id?.let { newItem.thermostatId = it.toInt() }
                            newItem.lastUpdated = thermostat.lastUpdated

                            // Version numbers are stored in tenths, so a number of 23 gives 2.3f.
                            // A version object with a null number gives 1.0f. A null version
                            // object leaves the field at its default. The hardware values go
                            // through toByte instead of toInt, so 12 gives 1.2f.
                            thermostat.device.softwareVersion?.let { newItem.thermostatSoftwareVersion = it.number?.let { ver -> ver.toInt() / 10.0f } ?: 1.0f }
                            thermostat.device.hardwareVersion?.let { newItem.thermostatHardwareVersion = it.number?.let { ver -> ver.toByte() / 10.0f } ?: 1.0f }
                            deviceWiFi.device.softwareVersion?.let { newItem.receiverSoftwareVersion = it.number?.let { ver -> ver.toInt() / 10.0f } ?: 1.0f }
                            deviceWiFi.device.hardwareVersion?.let { newItem.receiverHardwareVersion = it.number?.let { ver -> ver.toByte() / 10.0f } ?: 1.0f }
                            // The null check in the match condition guarantees that
                            // thermostatReceiverId is non-null here.
                            newItem.receiverId = thermostatReceiverId.toInt()

                            // Counts as shared when the owner's user id differs from the session
                            // user's id. sharedBy then takes the owner's first name, which may be
                            // null and is replaced by an empty string where the overlay shows it.
                            newItem.isDeviceShared = thermostat.device.userId != mqttViewModel.getUserId()
                            if (newItem.isDeviceShared) {
                                newItem.sharedBy = thermostat.device.user?.firstName
                            }

                            // Loaded requires both the radio device being loaded and its receiver
                            // being connected. This flag gates the temperature text, the lock icon
                            // and the mode bar.
                            newItem.thermostatLoaded = radioDevice.isLoaded && deviceWiFi.isConnected
                            // thermostatOk takes the radio device's (the thermostat's) connection
                            // state, and receiverOk the WiFi parent's (the receiver's).
                            newItem.thermostatOk = radioDevice.isConnected
                            newItem.receiverOk = deviceWiFi.isConnected
                            newItem.scheduleList = thermostat.schedule

                            // The write happens during composition, so reads of itemState.value
                            // later in this same pass already see the rebuilt item.
                            itemState.value = newItem
                        }
                    }
                }
                //endregion

                // Follow the mode reported by the device, but keep a locally selected one until it changes
                val selectedMode = remember { mutableIntStateOf(itemState.value.mode) }
                // lastMode holds the device-reported mode from the previous pass, separate from
                // the user's selection.
                var lastMode by remember { mutableIntStateOf(itemState.value.mode) }
                // True only on the pass where the reported mode differs from the last one seen.
                // For example, after the user picks mode 1 while the device still reports 0,
                // nothing changes and the selection stays 1. When the device later reports 2, the
                // selection snaps to 2.
                val modeChanged = if (itemState.value.mode != lastMode) {
                    lastMode = itemState.value.mode
                    true
                } else {
                    false
                }
                if (modeChanged) {
                    selectedMode.intValue = itemState.value.mode
                }

                // Computed for the selected mode rather than the device's mode, so a locally
                // picked mode shows its own target before the device confirms it. The result can
                // be null.
                val desiredTemperature = itemState.value.getDesiredTemperature(selectedMode.intValue)
                // desiredTempState is the shown, editable value. selectedTempState only records
                // the last computed value, so real device-side changes can be detected.
                val desiredTempState = remember { mutableStateOf(desiredTemperature) }
                val selectedTempState = remember { mutableStateOf(desiredTemperature) }
                // desiredChanged ends up true only when the computed value differs from the
                // previous one. The condition below also fills desiredTempState when it is still
                // null and a value arrives (&& binds tighter than ||). For example, a user edit to
                // 22.5 survives while the computed value stays 21.0. It is replaced once the
                // computed value moves to 21.5.
                var desiredChanged = true
                if (desiredTemperature != selectedTempState.value) {
                    selectedTempState.value = desiredTemperature
                } else {
                    desiredChanged = false
                }
                if (desiredTemperature != null && desiredTempState.value == null || desiredChanged) {
                    desiredTempState.value = desiredTemperature
                }

                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The whole column scrolls vertically, and the background image is painted
                    // behind it at half opacity.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .paint(
                                painter = painterResource(id = R.drawable.add_device_background_image),
                                contentScale = backgroundContentScale,
                                alpha = 0.5f
                            )
                            .verticalScroll(rememberScrollState())
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(headerBackgroundColor),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // Three layered ellipses of 440, 307 and 249 dp, all tinted with the
                            // constructor's color. Each nested Box centres the next layer on the
                            // previous one, and the middle group is pushed 51 dp down from the
                            // top.
                            Image(
                                painter = painterResource(id = R.drawable.device_elip_exterior),
                                contentDescription = null,
                                modifier = Modifier.size(440.dp).align(Alignment.TopCenter),
                                alignment = Alignment.TopCenter,
                                colorFilter = tintFilter(color)
                            )

                            Box(modifier = Modifier.align(Alignment.TopCenter).padding(top = 51.dp)) {
                                Image(
                                    painter = painterResource(id = R.drawable.device_elip_middle),
                                    contentDescription = null,
                                    modifier = Modifier.size(307.dp).align(Alignment.Center),
                                    alignment = Alignment.Center,
                                    colorFilter = tintFilter(color)
                                )

                                Box(modifier = Modifier.align(Alignment.Center)) {
                                    Image(
                                        painter = painterResource(id = R.drawable.device_elip_interior),
                                        contentDescription = null,
                                        modifier = Modifier.size(249.dp).align(Alignment.Center),
                                        alignment = Alignment.Center,
                                        colorFilter = tintFilter(color)
                                    )

                                    Box(modifier = Modifier.align(Alignment.CenterStart).padding(start = 25.dp)) {
                                        Image(
                                            painter = painterResource(id = R.drawable.thumb_termostat_scale),
                                            contentDescription = null,
                                            modifier = Modifier.size(205.dp),
                                            alignment = Alignment.CenterStart,
                                            contentScale = scaleContentScale
                                        )

                                        // Until the thermostat is loaded a spinner replaces the
                                        // value. A null desired temperature shows 2.5f here but
                                        // 0.0f in the desired-temperature row below.
                                        if (itemState.value.thermostatLoaded) {
                                            Text(
                                                text = "${desiredTempState.value ?: 2.5f}°C",
                                                modifier = Modifier.align(Alignment.CenterStart).padding(end = 5.dp),
                                                style = temperatureTextStyle().copy(
                                                    color = appColors().content.primary,
                                                    lineHeight = 26.sp
                                                )
                                            )
                                        } else {
                                            LoadingIndicator(Modifier.align(Alignment.CenterStart).padding(end = 5.dp))
                                        }
                                    }
                                }
                            }

                            // The lambda passed here is the only place in this code that can set
                            // dashboardMode to true, which shows the overlay at the bottom of the
                            // outer Box.
                            o(itemState.value, { dashboardMode.value = it }, AppNavigatorAction(navigator, 14))

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp)
                            ) {
                                Spacer(modifier = Modifier.weight(1f))
                                // The two branches differ only in the icon and the last argument
                                // to ThermostatLockAction. Both stay disabled until the thermostat
                                // is loaded.
                                if (itemState.value.locked) {
                                    ActionIcon(
                                        icon = R.drawable.lock_icon,
                                        enabled = itemState.value.thermostatLoaded,
                                        onClick = ThermostatLockAction(mqttViewModel, itemState, 0)
                                    )
                                } else {
                                    ActionIcon(
                                        icon = R.drawable.unlock_icon,
                                        enabled = itemState.value.thermostatLoaded,
                                        onClick = ThermostatLockAction(mqttViewModel, itemState, 1)
                                    )
                                }
                                Spacer(modifier = Modifier.weight(1f))
                                BatteryIndicator(level = itemState.value.batteryLevel)
                                Spacer(modifier = Modifier.weight(1f))
                                // Unlike the lock icon, the info icon is given no enabled
                                // argument.
                                ActionIcon(
                                    icon = R.drawable.info_icon,
                                    onClick = ThermostatNavigationAction(navigator, itemState, 0)
                                )

                                // Remembered inside the Row. The dialog shows while the flag is
                                // true, its dismiss lambda clears the flag, and the confirm action
                                // receives the flag together with the constructor's item rather
                                // than the rebuilt itemState value.
                                val renameDevice = remember { mutableStateOf(false) }
                                if (renameDevice.value) {
                                    RenameDialog(
                                        stringResource(R.string.rename_device),
                                        itemState.value.name,
                                        stringResource(R.string.confirm),
                                        { renameDevice.value = false },
                                        RenameConfirmAction(deviceViewModel, item, renameDevice, 22)
                                    )
                                }

                                Spacer(modifier = Modifier.weight(1f))
                                ActionIcon(
                                    icon = R.drawable.pencil_icon,
                                    enabled = true,
                                    onClick = { renameDevice.value = true }
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                ActionIcon(
                                    icon = R.drawable.settings_icon,
                                    onClick = ThermostatNavigationAction(navigator, itemState, 1)
                                )
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }

                        // These rows read itemState directly, so they update on the same pass the
                        // item is rebuilt.
                        l(title = stringResource(R.string.current_temperature), value = "${itemState.value.temperature}°C")

                        // toInt drops the fraction rather than rounding, so 45.8 shows as 45%.
                        l(title = stringResource(R.string.current_humidity), value = "${itemState.value.humidity.toInt()}%")

                        l(title = stringResource(R.string.desired_temperature), value = "${desiredTempState.value ?: 0.0f}°C")

                        Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp)) {
                            StatusLegend.Content()
                        }

                        // The trailing lambda writes desiredTempState. That local edit persists
                        // until the computed desired temperature next changes.
                        l(
                            selectedMode.intValue,
                            desiredTempState.value,
                            itemState.value,
                            mqttViewModel,
                            mqttViewModel.session.current().toString(),
                            { desiredTempState.value = it }
                        )

                        //region BottomBar
                        ThermostatModeBar(
                            selectedMode.intValue,
                            itemState.value.thermostatLoaded,
                            ThermostatModeAction(mqttViewModel, itemState, 0),
                            ThermostatModeAction(mqttViewModel, itemState, 1),
                            { selectedMode.intValue = it }
                        )
                        //endregion
                    }

                    // Drawn over the scrolling column while dashboardMode is true. A null sharedBy
                    // becomes an empty string, and the closing lambda clears the flag.
                    if (dashboardMode.value) {
                        k(
                            Modifier.align(Alignment.BottomCenter),
                            itemState.value.sharedBy ?: "",
                            { dashboardMode.value = false }
                        )
                    }
                }
            }
            else -> Surface {
                // A new instance is created on every composition with all arguments forwarded and
                // variant forced to 0, so only the remembered state inside renderContent persists
                // between passes.
                ThermostatDeviceContent(deviceViewModel, mqttViewModel, item, itemState, color, navigator, 0).renderContent()
            }
        }
    }
}
