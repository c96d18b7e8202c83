/*
 * Builds the app settings screen as a scrollable column over a half-transparent background image,
 * with feedback, application and account sections, alert-mode and theme controls, and logout and
 * delete-account rows. Navigation rows call the NavController directly. Logout and delete-account
 * rows only set remembered boolean flags; the dialogs declared above the column read those flags
 * on recomposition and call the AppSettingsViewModel on confirm. A permission-request flag owned
 * by the view model is consumed during composition and may raise a dialog that leads to the system
 * notification settings. Screen-local state lives in remembered MutableState values, so it
 * survives recomposition but is reset when the screen leaves composition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel

@Composable
fun SettingsContent(
    navController: NavController,
    appSettingsViewModel: AppSettingsViewModel,
    mqttSharedViewModel: MqttSharedViewModel,
) {
    Surface {
        val context = LocalContext.current
        // Starts false and is both read as the switch's checked value and written through its
        // onCheckedChange, so this flag alone holds the switch position.
        val showNotificationsDialog = remember { mutableStateOf(false) }
        SettingsLoader(appSettingsViewModel)

        val showDeleteAccountDialog = remember { mutableStateOf(false) }
        val sessionManager = appSettingsViewModel.sessionManager
        // The dialog exists only while the flag is true; confirm clears the flag before calling
        // deleteAccount, so the dialog is gone on the next recomposition. The account id is read
        // from the session manager at composition time.
        if (showDeleteAccountDialog.value) {
            DeleteAccountDialog(
                onDismiss = { showDeleteAccountDialog.value = false },
                onConfirm = {
                    showDeleteAccountDialog.value = false
                    appSettingsViewModel.deleteAccount()
                },
                accountId = sessionManager.userId(),
            )
        }

        val showLogoutDialog = remember { mutableStateOf(false) }
        if (showLogoutDialog.value) {
            // Same flag pattern as the delete dialog; logout receives the shared MQTT view model
            // along with the confirmation.
            ConfirmationDialog(
                title = stringResource(R.string.logout),
                message = stringResource(R.string.logout_confirmation),
                onDismiss = { showLogoutDialog.value = false },
                onConfirm = {
                    showLogoutDialog.value = false
                    appSettingsViewModel.logout(mqttSharedViewModel)
                },
            )
        }

        // Modifier order matters: paint comes before verticalScroll, so the image fills the
        // column's full bounds and does not move with the scrolled content. Crop keeps the image's
        // aspect ratio and trims whatever overflows.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.add_device_background_image),
                    contentScale = ContentScale.Crop,
                    alpha = 0.5f,
                )
                .verticalScroll(rememberScrollState())
        ) {
            SettingsHeader(
                title = stringResource(R.string.app_settings_title),
                subtitle = "",
                onBackClick = { navController.popBackStack() },
            )
            Text(
                text = stringResource(R.string.feedback),
                modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                style = textStyle(titleColor()),
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
            SettingsItem(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = stringResource(R.string.about_app),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                onClick = { navController.navigate(AppRoutes.ABOUT_APP) },
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

            Text(
                text = stringResource(R.string.application),
                modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                style = textStyle(titleColor()),
            )
            // The version shown is a string literal in this call, so it changes only when this
            // file is edited.
            LabelValueRow(
                labelAlign = TextAlign.Start,
                valueAlign = TextAlign.End,
                label = stringResource(R.string.version),
                value = "2.0.5",
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

            // These values are read here because CompositionLocals and stringResource can only be
            // read in composition, not inside the onClick lambda below.
            val uriHandler = LocalUriHandler.current
            val termsUrl = stringResource(R.string.terms_and_conditions_url)
            // as? yields null when the context is not a MainActivity, and that null is what
            // openTermsAndConditions receives.
            val activity = LocalContext.current as? MainActivity
            val noInternetMessage = stringResource(R.string.internet_not_connected)
            SettingsItem(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = stringResource(R.string.terms_and_conditions_clickable),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                onClick = { openTermsAndConditions(activity, context, noInternetMessage, navController) },
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

            Text(
                text = stringResource(R.string.account),
                modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                style = textStyle(titleColor()),
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
            // A null email from the session manager shows as an empty row rather than failing.
            SettingsText(
                text = sessionManager.userEmail() ?: "",
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
            SettingsItem(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = stringResource(R.string.security),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                onClick = { navController.navigate(AppRoutes.SECURITY) },
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

            NotificationPermissionSwitch(
                context = context,
                checked = showNotificationsDialog.value,
                viewModel = appSettingsViewModel,
                onCheckedChange = { showNotificationsDialog.value = it },
            )

            // Starts null, meaning no mode is chosen; it is shared with AlertModeOptions so a
            // selection made there is kept across recompositions of this screen.
            val selectedMode = remember { mutableStateOf<Int?>(null) }
            val showPermissionDialog = remember { mutableStateOf(false) }

            // The view model asks for the notification permission; the request is handled once here.
            val permissionRequest = appSettingsViewModel.notificationPermissionRequest
            // The flag is cleared right after the request, so later recompositions do not ask
            // again until the view model sets it once more. If activity is null, no request is
            // made but the flag is still cleared. The callback only raises the dialog below.
            if (permissionRequest.value) {
                activity?.requestNotificationPermission { showPermissionDialog.value = true }
                permissionRequest.value = false
            }

            // Confirm closes the dialog first, then sends the user to the notification settings,
            // where the permission can still be granted.
            if (showPermissionDialog.value) {
                NotificationPermissionDialog(
                    title = stringResource(R.string.permission_not_granted),
                    description = stringResource(R.string.permission_not_granted_description),
                    dialogAction = stringResource(R.string.open_notification_settings),
                    onDismiss = { showPermissionDialog.value = false },
                    onConfirm = {
                        showPermissionDialog.value = false
                        openNotificationSettings(context)
                    },
                )
            }

            // expanded = false only sets the initial state; the alert options are composed inside
            // the section when it opens.
            ExpandableSection(
                title = stringResource(R.string.alerts),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                expanded = false,
            ) {
                AlertModeOptions(mqttSharedViewModel, selectedMode, appSettingsViewModel)
            }
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
            ThemeSettings(mqttSharedViewModel, appSettingsViewModel)
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

            // Both this row and the delete row only set their dialog flags; the actual logout or
            // deletion happens in the dialogs' confirm handlers above.
            SettingsItem(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = stringResource(R.string.logout),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                onClick = { showLogoutDialog.value = true },
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
            SettingsItem(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = stringResource(R.string.delete_account),
                style = textStyle(itemColor()).copy(lineHeight = 26.sp),
                onClick = { showDeleteAccountDialog.value = true },
            )
            SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
        }
    }
}
