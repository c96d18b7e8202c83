/*
 * Draws a thermostat's settings screen inside a scrolling column: general actions (rename, share,
 * delete), comfort sections, a schedule link and six notification switches, with a snackbar laid
 * over the bottom. Each dialog's visibility lives in a remembered boolean that the dialog's own
 * callbacks reset. The comfort sections, the reset section and the snackbar all receive the same
 * comfortSettings, dialog flags and showSnackbar states, so what one section writes the others
 * read. Server work goes through DeviceSettingsViewModel (renameDevice, deleteDevice,
 * updateNotificationOption); DeviceSettingsRoute watches deviceDeleted to leave the screen after a
 * delete.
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
import com.google.android.gms.internal.measurement.DeviceSettingsEffects
import com.google.android.gms.internal.measurement.ExpandableSection
import comfort.ComfortModeValues
import components.DeleteDialog
import components.InfoDialog
import components.PermissionDialog
import components.RenameDialog
import components.SettingsIconRow
import components.SettingsRow
import dividers.SettingsDivider
import app.menu.AppHelpers
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.DeviceNX1Receiver
import ro.cytavik.hma.data.model.DeviceNX1Thermostat
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel
import theme.bodyTextStyle
import theme.headerTextStyle
import widgets.NotificationSwitch
import widgets.SettingsTopBar


/**
 * Wraps the content in a Surface so it gets the theme's surface colors; childNavState is the name
 * state that DeviceSettingsRoute seeds from the thermostat, shown and changed by the rename
 * dialog.
 */
@Composable
fun DeviceSettingsScreen(
    viewModel: DeviceSettingsViewModel,
    childNavState: MutableState<String>,
    receiver: DeviceNX1Item,
    mqttSharedViewModel: MqttSharedViewModel,
    navController: NavHostController,
) {
    Surface {
        DeviceSettingsContent(viewModel, childNavState, receiver, mqttSharedViewModel, navController)
    }
}

/**
 * All states here are remembered per composition of this screen, so leaving and reopening the
 * route starts every dialog closed and the comfort values taken again from receiver.
 */
@Composable
fun DeviceSettingsContent(
    viewModel: DeviceSettingsViewModel,
    childNavState: MutableState<String>,
    receiver: DeviceNX1Item,
    mqttSharedViewModel: MqttSharedViewModel,
    navController: NavHostController,
) {
    // Called first on every composition, before isSaving and the dialog flags below are read.
    DeviceSettingsEffects(viewModel)
    val context = LocalContext.current
    // A context that is not a MainActivity gives null here, and the notification-permission
    // request below is then skipped.
    val mainActivity = context as? MainActivity
    val showEnableNotificationsDialog = remember { mutableStateOf(false) }

    // isSaving is cleared in the same composition right after the request, so the request runs
    // once per time the view model sets the flag rather than on every recomposition.
    if (viewModel.isSaving.value) {
        // The callback only opens the dialog below; the dialog itself is drawn on a later
        // composition once that state changes.
        mainActivity?.requestNotificationPermission { showEnableNotificationsDialog.value = true }
        viewModel.isSaving.value = false
    }
    if (showEnableNotificationsDialog.value) {
        // Arguments are title, description, button text, dismiss action and confirm action, in
        // that order.
        PermissionDialog(
            stringResource(R.string.permission_not_granted),
            stringResource(R.string.permission_not_granted_description),
            stringResource(R.string.open_notification_settings),
            { showEnableNotificationsDialog.value = false },
            {
                // Closes the dialog before leaving for the system screen, so it is not shown again
                // when the user comes back.
                showEnableNotificationsDialog.value = false
                // Opens the system notification settings of this app's own package, where the user
                // can grant what the request could not.
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            },
        )
    }

    // Visibility of the rename dialog; set by the rename row, cleared by either dialog callback.
    val showRenameDialog = remember { mutableStateOf(false) }
    if (showRenameDialog.value) {
        // The dialog starts from the current name, and confirming writes the new name to
        // childNavState before the server answers, so the screen shows it at once.
        RenameDialog(
            stringResource(R.string.rename_device),
            childNavState.value,
            stringResource(R.string.confirm),
            { showRenameDialog.value = false },
            { newName: String ->
                childNavState.value = newName
                // Also called with a blank name (the card refuses only an empty one); the server rejects it.
                viewModel.renameDevice(receiver, newName)
                // Closed after the view model call has been started, whatever the server later
                // returns.
                showRenameDialog.value = false
            },
        )
    }

    // Visibility of the delete confirmation, set by the delete row.
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showDeleteDialog.value) {
        DeleteDialog(
            stringResource(R.string.delete_device),
            stringResource(R.string.delete_device_confirmation),
            stringResource(R.string.understood),
            { showDeleteDialog.value = false },
            {
                // The view model gets the MQTT view model as well; on success deviceDeleted turns
                // true and DeviceSettingsRoute reloads the devices and pops back to
                // my_devices_screen.
                viewModel.deleteDevice(receiver, mqttSharedViewModel)
                showDeleteDialog.value = false
            },
        )
    }

    // Turned on by the comfort sections when a value is published and off by the snackbar's own
    // button.
    val showSnackbar = remember { mutableStateOf(false) }
    // One flag per comfort value; the same five states go both to the section that edits a value
    // and to the reset section.
    val showDayTemperatureDialog = remember { mutableStateOf(false) }
    val showNightTemperatureDialog = remember { mutableStateOf(false) }
    val showAwayTemperatureDialog = remember { mutableStateOf(false) }
    val showHysteresisDialog = remember { mutableStateOf(false) }
    val showDeviationDialog = remember { mutableStateOf(false) }
    // Used only by the reset section, together with scrollState.
    val coroutineScope = rememberCoroutineScope()
    // Seeded once from receiver and the user id; remember has no key, so a later receiver with
    // other values does not reset what the sections are editing.
    val comfortSettings = remember {
        mutableStateOf(
            ComfortSettingsItem(
                nightTemperature = receiver.nightTemperature,
                dayTemperature = receiver.dayTemperature,
                awayTemperature = receiver.awayTemperature,
                hysteresis = receiver.hysteresis,
                deviation = receiver.deviation,
                deviceNX1Item = receiver,
                userId = mqttSharedViewModel.getUserId(),
            )
        )
    }
    // Shared by the column and the reset section, so that section can move the same scroll
    // position the column uses.
    val scrollState = rememberScrollState()

    // The Box lets the snackbar sit at the bottom over the column instead of scrolling with it.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Back pops one entry, leaving the thermostat left on the previous entry by the
            // dashboard untouched; the subtitle is empty.
            SettingsTopBar(
                title = stringResource(R.string.settings),
                subtitle = "",
                onBackClick = { navController.popBackStack() },
            )
            // Each header and row below is padded 10dp at the sides, and each group is separated
            // by a divider line.
            Text(
                stringResource(R.string.general_settings),
                Modifier.padding(start = 10.dp, top = 30.dp),
                style = headerTextStyle(),
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, end = 10.dp))
            SettingsRow(
                Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                stringResource(R.string.rename_device),
                bodyTextStyle().copy(lineHeight = 26.sp),
                { showRenameDialog.value = true },
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, end = 10.dp))
            // Read during composition because the click lambda below cannot call LocalContext or
            // stringResource itself.
            val shareContext = LocalContext.current
            val cannotShareMessage = stringResource(R.string.cannot_share)
            // Clicks the share row; the check runs at click time, on the receiver this composition
            // received.
            SettingsRow(
                Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                stringResource(R.string.share_device),
                bodyTextStyle().copy(lineHeight = 26.sp),
                {
                    // A device shared with the user cannot be shared again: only a short toast is
                    // shown. Otherwise navigateWithDevice leaves receiver on the current entry
                    // under DEVICE_ITEM_KEY and opens device_share_screen, which reads it from its
                    // previous entry.
                    if (receiver.isDeviceShared) {
                        Toast.makeText(shareContext, cannotShareMessage, Toast.LENGTH_SHORT).show()
                    } else {
                        navController.navigateWithDevice("device_share_screen", receiver)
                    }
                },
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, end = 10.dp))
            // Same row layout as the others with a delete icon drawn 18 units wide beside the
            // text.
            SettingsIconRow(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                icon = R.drawable.delete_icon,
                text = stringResource(R.string.delete_device),
                style = bodyTextStyle().copy(lineHeight = 26.sp),
                iconSize = 18,
                onClick = { showDeleteDialog.value = true },
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, end = 10.dp))
            Text(
                stringResource(R.string.comfort),
                Modifier.padding(start = 10.dp, top = 30.dp),
                style = headerTextStyle(),
            )
            // Starts as null and is handed to both comfort sections, so both see the same value.
            val setupComfortDialog = remember { mutableStateOf<ComfortSettingsItem?>(null) }
            // The mode values section edits day, night and away through comfortSettings and their
            // three dialog flags.
            ExpandableSection(
                title = stringResource(R.string.values_of_mode),
                content = {
                    ComfortModeValues(
                        showDayTemperatureDialog,
                        showNightTemperatureDialog,
                        showAwayTemperatureDialog,
                        comfortSettings,
                        setupComfortDialog,
                        showSnackbar,
                        mqttSharedViewModel,
                    )
                },
            )
            // The advanced section edits hysteresis and deviation with their two flags and the
            // same comfortSettings.
            ExpandableSection(
                title = stringResource(R.string.advanced_comfort_settings),
                content = {
                    AdvancedComfortSettings(
                        showHysteresisDialog,
                        showDeviationDialog,
                        comfortSettings,
                        setupComfortDialog,
                        mqttSharedViewModel,
                        showSnackbar,
                    )
                },
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp))
            // The schedule screen gets the thermostat the same way as the share screen: from the
            // current entry under DEVICE_ITEM_KEY, since the route itself takes no arguments.
            SettingsRow(
                Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp),
                stringResource(R.string.edit_schedule_mode),
                bodyTextStyle().copy(lineHeight = 26.sp),
                { navController.navigateWithDevice("schedule_screen_", receiver) },
            )
            // The reset section gets every dialog flag and showSnackbar, so a reset can close open
            // value dialogs and report the publish.
            ExpandableSection(
                title = stringResource(R.string.reset_comfort_settings),
                scrollState = scrollState,
                coroutineScope = coroutineScope,
                content = {
                    ResetComfortSettings(
                        mqttSharedViewModel,
                        comfortSettings,
                        showAwayTemperatureDialog,
                        showDayTemperatureDialog,
                        showNightTemperatureDialog,
                        showDeviationDialog,
                        showHysteresisDialog,
                        showSnackbar,
                        receiver,
                    )
                },
            )
            Text(
                stringResource(R.string.notifications),
                Modifier.padding(start = 10.dp, top = 30.dp),
                style = headerTextStyle(),
            )
            SettingsDivider.Line(Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp))
            // One state shared by all six switches and passed to each updateNotificationOption
            // call.
            val notificationUpdate = remember { mutableStateOf<Any?>(null) }
            Column(Modifier.padding(start = 25.dp, top = 10.dp, end = 15.dp)) {
                // Each switch starts on only if the thermostat's option list holds that option's
                // value; no options object gives off. For example, a list with only OPEN_WINDOW's
                // value turns on the open-window switch and leaves the other five off. Toggling
                // sends that one option and the new checked value to the view model.
                NotificationSwitch(
                    stringResource(R.string.abnormal_humidity),
                    stringResource(R.string.abnormal_humidity_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.ABNORMAL_HUMIDITY.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.ABNORMAL_HUMIDITY, checked, notificationUpdate
                        )
                    },
                )
                NotificationSwitch(
                    stringResource(R.string.open_window),
                    stringResource(R.string.open_window_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.OPEN_WINDOW.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.OPEN_WINDOW, checked, notificationUpdate
                        )
                    },
                )
                NotificationSwitch(
                    stringResource(R.string.deviant_warming),
                    stringResource(R.string.deviant_warming_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.DEVIANT_HEATING.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.DEVIANT_HEATING, checked, notificationUpdate
                        )
                    },
                )
                NotificationSwitch(
                    stringResource(R.string.low_battery),
                    stringResource(R.string.low_battery_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.LOW_BATTERY.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.LOW_BATTERY, checked, notificationUpdate
                        )
                    },
                )
                NotificationSwitch(
                    stringResource(R.string.start_heating),
                    stringResource(R.string.start_heating_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.HEATING_STATUS.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.HEATING_STATUS, checked, notificationUpdate
                        )
                    },
                )
                NotificationSwitch(
                    stringResource(R.string.frost_warning),
                    stringResource(R.string.frost_warning_description),
                    AppHelpers.notificationOptionsOf(receiver)?.notificationOptions
                        ?.contains(NotificationOption.FREEZING_RISK.value) ?: false,
                    { checked: Boolean ->
                        viewModel.updateNotificationOption(
                            receiver, NotificationOption.FREEZING_RISK, checked, notificationUpdate
                        )
                    },
                )
            }
            SettingsDivider.Line(Modifier.padding(start = 10.dp, top = 30.dp, end = 10.dp))
            // Leaves 30dp of empty space after the last switch so it does not end at the screen's
            // edge.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(30.dp)
            )
        }
        // Shown while showSnackbar is true; ComfortSnackbarAction sets it back to false, and its
        // message says the comfort values were saved.
        if (showSnackbar.value) {
            Snackbar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(SnackbarDefaults.color),
                action = { ComfortSnackbarAction(comfortSettings, showSnackbar) },
                content = { ComfortSnackbarMessage() },
            )
        }
    }
}
