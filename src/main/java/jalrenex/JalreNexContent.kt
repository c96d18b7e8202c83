/*
 * Builds a device settings screen in Compose: a scrollable column with a title bar, rename, share
 * and delete rows, and an alerts and notifications section. Each dialog has its own remembered
 * Boolean state. A row click sets it true, the next composition shows the dialog, and its dismiss
 * or confirm handler sets it back to false. The view model's isSaving flag triggers a notification
 * permission request whose callback raises a permission dialog. Kind 0 draws the screen, and any
 * other kind wraps the kind 0 screen in a Surface.
 */
package jalrenex

import app.ui.screens2.ScreenLambda
import app.ui.actions.DashboardAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.q3_2
import common.ByteUtils
import navigation.NavigatorHolder
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel
import app.device.ui.DeviceStepComposables
import textscale.TextScaling
import typography.AppTypography
import widgets.TitleBar

/**
 * Holds what the screen needs as constructor state. deviceNameState is owned by the caller and is
 * passed on to the view model's renameDevice, so a rename can update it there.
 */
class JalreNexContent(
    private val viewModel: JalreNexViewModel,
    private val deviceNameState: MutableState<String>,
    private val device: DeviceDX1Item,
    private val navigator: NavigatorHolder,
    private val kind: Int
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                q3_2.q(viewModel)
                val context = LocalContext.current
                val mainActivity = context as? MainActivity
                val showPermissionDialog = remember { mutableStateOf(false) }
                // isSaving works as a one-shot trigger. It is cleared right after the request, so
                // later recompositions do not ask again until the view model sets it true.
                if (viewModel.isSaving.value) {
                    // If the context is not a MainActivity, no request is made but the flag is
                    // still cleared. The lambda only flips showPermissionDialog, and the dialog
                    // itself is composed on a later pass.
                    mainActivity?.requestNotificationPermission {
                        showPermissionDialog.value = true
                    }
                    viewModel.isSaving.value = false
                }
                if (showPermissionDialog.value) {
                    ByteUtils.showPermissionDialog(
                        title = stringResource(R.string.permission_not_granted),
                        message = stringResource(R.string.permission_not_granted_description),
                        confirmText = stringResource(R.string.open_notification_settings),
                        onDismissRequest = {
                            showPermissionDialog.value = false
                        },
                        onConfirmation = SettingsActionLambda(context, showPermissionDialog, 0)
                    )
                }
                val showRenameDialog = remember { mutableStateOf(false) }
                if (showRenameDialog.value) {
                    // renameDevice receives both the dialog state and deviceNameState, so closing
                    // the dialog and updating the shown name are left to the view model.
                    ByteUtils.renameDialog(
                        title = stringResource(R.string.rename_device),
                        initialValue = deviceNameState.value,
                        confirmText = stringResource(R.string.confirm),
                        onDismissRequest = {
                            showRenameDialog.value = false
                        },
                        onConfirmation = { newName: String ->
                            viewModel.renameDevice(device, newName, showRenameDialog, deviceNameState)
                        }
                    )
                }
                // The delete popup uses the same pattern, and its state is passed to
                // DashboardAction together with the device.
                val showDeletePopup = remember { mutableStateOf(false) }
                if (showDeletePopup.value) {
                    ByteUtils.showDeleteDialog(
                        title = stringResource(R.string.delete_device),
                        message = stringResource(R.string.delete_device_confirmation),
                        confirmText = stringResource(R.string.understood),
                        onDismissRequest = {
                            showDeletePopup.value = false
                        },
                        // The delete runs as app.ui.actions.DashboardAction kind 6 (its value, Unit, is dropped).
                        onConfirmation = DashboardAction(viewModel, device, showDeletePopup, 6) as () -> Unit
                    )
                }
                // The column scrolls with this state, and the same instance is passed on to q3_2.d
                // below.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // Back navigation goes to the navigator, and the subtitle is left empty.
                    TitleBar.settingsTitle(
                        title = stringResource(R.string.settings),
                        subtitle = "",
                        backEvent = { navigator.back() },
                    )
                    Text(
                        text = stringResource(R.string.general_settings),
                        modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                        style = TextScaling.scaledStyle(AppTypography.headerStyle())
                    )
                    DeviceStepComposables.separator(Modifier.padding(start = 10.dp, end = 10.dp))
                    ByteUtils.iconLabel(
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                        label = stringResource(R.string.rename_device),
                        textStyle = TextScaling.scaledStyle(AppTypography.itemStyle()).copy(lineHeight = 26.sp),
                        clickEvent = { showRenameDialog.value = true },
                    )
                    DeviceStepComposables.separator(Modifier.padding(start = 10.dp, end = 10.dp))
                    // The context and error text are read here during composition because
                    // LocalContext and stringResource are composable and cannot be called inside
                    // the click lambda, which only captures them.
                    val shareContext = LocalContext.current
                    val cannotShare = stringResource(R.string.cannot_share)
                    ByteUtils.iconLabel(
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                        label = stringResource(R.string.share_device),
                        textStyle = TextScaling.scaledStyle(AppTypography.itemStyle()).copy(lineHeight = 26.sp),
                        clickEvent = {
                            navigator.share(
                                device,
                                shareContext,
                                cannotShare
                            )
                        },
                    )
                    DeviceStepComposables.separator(Modifier.padding(start = 10.dp, end = 10.dp))
                    // Of the three rows, only delete carries an icon, drawn at size 18.
                    ByteUtils.iconLabelWithIcon(
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                        icon = R.drawable.delete_icon,
                        label = stringResource(R.string.delete_device),
                        textStyle = TextScaling.scaledStyle(AppTypography.itemStyle()).copy(lineHeight = 26.sp),
                        iconSize = 18,
                        clickEvent = { showDeletePopup.value = true },
                    )
                    // This is nullable toggle state created as null and handed to ScreenLambda
                    // kind 2, which renders as the body of the section below.
                    val toggleAlarms = remember { mutableStateOf<Boolean?>(null) }
                    q3_2.d(
                        stringResource(R.string.alerts_and_notifications),
                        TextScaling.scaledStyle(AppTypography.headerStyle()).copy(lineHeight = 26.sp),
                        scrollState,
                        true
                    ) {
                        ScreenLambda(device, toggleAlarms, viewModel, 2).renderContent()
                    }
                }
            }
            else -> Surface {
                // Any non-zero kind recurses exactly once. The inner instance is built with kind
                // 0, so it draws the screen instead of wrapping again.
                JalreNexContent(viewModel, deviceNameState, device, navigator, 0).renderContent()
            }
        }
    }
}
