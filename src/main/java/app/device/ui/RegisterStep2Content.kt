@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsHelper
import app.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel
import settings.SettingsAction

/**
 * The second add-device step (kind 1 of the merged app.schedule.RegisterStep2Lambda, moved here),
 * with its location, Wi-Fi and 5 GHz band dialogs.
 */
class RegisterStep2Content {
    private val kind: Int
    private val showLocationDialog: MutableState<Any?>
    private val target: Any?
    private val showDialogs: MutableState<Any?>
    private val showWifiDialog: MutableState<Any?>
    private val deviceType: Any?
    private val viewModel: Any?
    private val context: Any?

    constructor(
        deviceType: DeviceEnum?,
        viewModel: AddDeviceStep2ViewModel,
        showLocationDialog: MutableState<Any?>,
        showDialogs: MutableState<Any?>,
        context: Context,
        showWifiDialog: MutableState<Any?>,
        onNavigate: (Any?, String) -> Any?,
    ) {
        kind = 1
        this.deviceType = deviceType
        this.viewModel = viewModel
        this.showLocationDialog = showLocationDialog
        this.showDialogs = showDialogs
        this.context = context
        this.showWifiDialog = showWifiDialog
        this.target = onNavigate
    }

    @Composable
    operator fun invoke(p1: DeviceStepComposables) {
        when (kind) {
            else -> {
                val scope = p1 as DeviceStepComposables
                val composer = currentComposer
                var changed = 0
                // If the caller did not state whether the scope changed, it is checked here and
                // the result is recorded in the low bits; 4 means changed and 2 means unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Each optional block sits in its own replaceable group with a fixed key, so
                // toggling one block does not shift the slot positions of the blocks that follow
                // it.
                composer.startReplaceableGroup(-255074245)
                val type = deviceType as DeviceEnum?
                if (type != DeviceEnum.DX1) {
                    HelpHeader(true, StepStyles.header)
                }
                composer.endReplaceableGroup()
                val imageRes: Int
                val description: String
                // Any type other than DX1, null included, uses the generic device text and image.
                when (type) {
                    DeviceEnum.DX1 -> {
                        description = stringResource(R.string.register_detector_step_2_description_1)
                        imageRes = R.drawable.add_detector_image_2
                    }

                    else -> {
                        description = stringResource(R.string.register_device_step_2_description_1)
                        imageRes = R.drawable.add_device_image_2
                    }
                }
                composer.startReplaceableGroup(-255073666)
                val locationDialog = showLocationDialog
                // Each time this dialog composes, with the flag set, the denial is logged to
                // analytics again. Recomposition can therefore log the same event more than once.
                if (locationDialog.value as Boolean) {
                    val userId = (viewModel as AddDeviceStep2ViewModel).sessionManager.userId().toString()
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userId)
                    val bundle = Bundle()
                    bundle.putString("user_id", userId)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("location_denied", bundle)
                    val title = stringResource(R.string.dialog_error_title)
                    val message = stringResource(R.string.dialog_location_error_description)
                    val confirmLabel = stringResource(R.string.open_location_settings)
                    // The dismiss action is remembered and rebuilt only when the dialog state
                    // object changes, so recomposition does not allocate a new callback each time.
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(locationDialog)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(locationDialog, 18)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    ConfirmDialog(
                        title, message, confirmLabel, onDismiss as () -> Unit,
                        SettingsAction(context as Context, locationDialog as MutableState<Boolean>, 3),
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-255073010)
                val wifiDialog = showDialogs
                if (wifiDialog.value as Boolean) {
                    val title = stringResource(R.string.dialog_error_title)
                    val message = stringResource(R.string.connect_to_wifi)
                    val confirmLabel = stringResource(R.string.open_wifi_settings)
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(wifiDialog)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(wifiDialog, 19)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    ConfirmDialog(
                        title, message, confirmLabel, onDismiss as () -> Unit,
                        SettingsAction(context as Context, wifiDialog as MutableState<Boolean>, 4),
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-255072489)
                val bandDialog = showWifiDialog
                if (bandDialog.value as Boolean) {
                    val userId = (viewModel as AddDeviceStep2ViewModel).sessionManager.userId().toString()
                    val appContext = context as Context?
                    val wifiName = AppUtils.fromContext(appContext)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userId)
                    val bundle = Bundle()
                    bundle.putString("user_id", userId)
                    bundle.putString("wi_fi_name", wifiName)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("detected_5GHz_band", bundle)
                    val title = stringResource(R.string.dialog_error_title)
                    val message = stringResource(R.string.detected_5GHz)
                    val confirmLabel = stringResource(R.string.yes)
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(bandDialog)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(bandDialog, 20)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    // For this dialog, confirming goes through the navigation callback instead of
                    // the settings action used by the other two dialogs.
                    ConfirmDialog(
                        title, message, confirmLabel, onDismiss as () -> Unit,
                        app.ui.actions.DashboardAction(target, appContext, bandDialog, 11) as () -> Unit,
                    )
                }
                composer.endReplaceableGroup()
                // The scope's change bits are moved into the slot that this call expects for its
                // scope argument.
                scope.showIconLabel(imageRes)
                AnnotatedHelpText(
                    highlightedText(
                        description,
                        StepStyles.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_2_description_1_bold),
                            StepStyles.bold,
                        ),
                    ),
                )
                Spacer(Modifier.height(36.dp))
                // Same repositioning of the scope bits, for the Spacer's parameter slot.
                val spacerChanged = (changed shl 3) and 0x70
                scope.showLoading()
                InfoRow(
                    R.drawable.info_icon,
                    stringResource(R.string.register_device_step_2_description_2),
                    StepStyles.infoContent,
                )
                scope.showLoading()
            }
        }
    }
}
