/*
 * Draws two composable bodies behind one Function3 callback, and the kind set by the constructor
 * picks which one. Kind 0 makes a single p4.f_2.e call and passes it a kind 0 ScheduleSliderLambda
 * built from the seven stored values. Kind 1 lays out a register step: an optional header, one of
 * two description and image pairs, up to three dialogs each driven by a Boolean state, and an info
 * row between two spacers. Each invoke gets the Composer and its changed bits in p2 and p3, and
 * only kind 1 reads p1, as a DeviceStepComposables scope.
 */
package app.schedule

import actions.StateAction
import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composer
import g4.a
import g4.c
import g4.d
import h4.d
import k.e
import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.FirebaseAnalytics
import helpers.ScheduleHelpers
import kotlin.jvm.internal.Lambda
import app.device.ui.DeviceStepComposables
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel
import settings.SettingsAction
import theme.RegisterStepContent
import app.utils.AppUtils

/**
 * Composable content callback. Kind 0 is the schedule card content, kind 1 is the second step of adding
 * a device, with its location, Wi-Fi and 5 GHz band dialogs. The fields are reused by both kinds.
 */
@Suppress("UNCHECKED_CAST")
class RegisterStep2Lambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Fixed by the constructor: 0 from the seven-state constructor and 1 from the DeviceEnum one;
     * invoke treats every value other than 0 as kind 1.
     */
    private val kind: Int
    /**
     * Kind 0 keeps the deviceState argument here. In kind 1 its Boolean value decides whether the
     * location dialog is shown, and the same state goes to that dialog's handlers.
     */
    private val showLocationDialog: MutableState<Any?>
    /**
     * Kind 0 keeps the MqttSharedViewModel here and casts it back for the slider callback. Kind 1
     * keeps the r8.n_2 argument, which only the 5 GHz dialog reads.
     */
    private val target: Any?
    private val showDialogs: MutableState<Any?>
    /**
     * Kind 0 keeps isEditing here. In kind 1 this is the flag of the 5 GHz band dialog; the Wi-Fi
     * dialog reads showDialogs.
     */
    private val showWifiDialog: MutableState<Any?>
    /**
     * Kind 0 keeps deviceItem here. Kind 1 keeps a nullable DeviceEnum, where only DX1 changes the
     * header, the text and the image.
     */
    private val deviceType: Any?
    private val viewModel: Any?
    private val context: Any?

    constructor(
        deviceState: MutableState<Any?>,
        selectedInterval: MutableState<Any?>,
        isEditing: MutableState<Any?>,
        deviceItem: MutableState<Any?>,
        extraState: MutableState<Any?>,
        toggleFlag: MutableState<Any?>,
        model: MqttSharedViewModel,
    ) : super(3) {
        kind = 0
        showLocationDialog = deviceState
        target = model
        showDialogs = selectedInterval
        showWifiDialog = isEditing
        deviceType = deviceItem
        viewModel = extraState
        context = toggleFlag
    }

    /**
     * invoke casts viewModel back to AddDeviceStep2ViewModel and context back to Context when the
     * location or 5 GHz dialog shows, so these arguments must keep those types.
     */
    constructor(
        deviceType: DeviceEnum?,
        viewModel: AddDeviceStep2ViewModel,
        showLocationDialog: MutableState<Any?>,
        showDialogs: MutableState<Any?>,
        context: Context,
        showWifiDialog: MutableState<Any?>,
        onNavigate: r8.n_2,
    ) : super(3) {
        kind = 1
        this.deviceType = deviceType
        this.viewModel = viewModel
        this.showLocationDialog = showLocationDialog
        this.showDialogs = showDialogs
        this.context = context
        this.showWifiDialog = showWifiDialog
        this.target = onNavigate
    }

    /**
     * p2 must be a Composer and p3 a Number; any other type fails at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The skip path is taken only when changed masked with 0x51 equals 16 and the
                // composer is skipping; it ends the group without emitting anything below.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The fields go in as the slider's deviceState, model, selectedInterval,
                // isEditing, deviceItem, extraState and toggleFlag, in the order the first
                // constructor received them. The last argument, 0, makes that object fill the
                // schedule list.
                p4.f_2.e(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.e(v0.j_2.b, g4.a0_2.D(composer).a().c())
                        ),
                        0.0f, 5f, 0.0f, 0.0f, 13,
                    ),
                    null, null, false, null, null, null, false,
                    ScheduleSliderLambda(
                        showLocationDialog,
                        target as MqttSharedViewModel,
                        showDialogs,
                        showWifiDialog,
                        deviceType as MutableState<Any?>,
                        viewModel as MutableState<Any?>,
                        context as MutableState<Any?>,
                        0,
                    ),
                    composer, 0, 254,
                )
            }

            else -> {
                val scope = p1 as DeviceStepComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the scope bits (mask 0xe) are 0, they are filled from
                // composer.changed(scope): 4 if it reports a change, 2 if not.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Once the scope bits are 2, the value masked with 0x5b can equal 18; only then,
                // and only while the composer is skipping, is the body skipped.
                if ((changed and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The header is drawn only for some types, so a replaceable group with a fixed key
                // brackets it and is opened and closed either way.
                composer.startReplaceableGroup(-255074245)
                val type = deviceType as DeviceEnum?
                if (type != DeviceEnum.DX1) {
                    h4.h0_2.d(true, RegisterStepContent.headerContent, composer, 54, 0)
                }
                composer.endReplaceableGroup()
                val imageRes: Int
                val description: String
                // DX1 gives the detector description and add_detector_image_2. Any other value,
                // null included, gives the device description and add_device_image_2.
                when (type) {
                    DeviceEnum.DX1 -> {
                        description = k.e_2.e(composer, -255074048, R.string.register_detector_step_2_description_1, composer, false)
                        imageRes = R.drawable.add_detector_image_2
                    }

                    else -> {
                        description = k.e_2.e(composer, -255073854, R.string.register_device_step_2_description_1, composer, false)
                        imageRes = R.drawable.add_device_image_2
                    }
                }
                composer.startReplaceableGroup(-255073666)
                val locationDialog = showLocationDialog
                // This branch runs on each composition pass while the value is true, so setUserId
                // and the location_denied event with user_id are called again on every
                // recomposition.
                if (locationDialog.value as Boolean) {
                    val userId = (viewModel as AddDeviceStep2ViewModel).sessionManager.userId().toString()
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userId)
                    val bundle = Bundle()
                    bundle.putString("user_id", userId)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("location_denied", bundle)
                    val title = ScheduleHelpers.stringResource(R.string.dialog_error_title, composer)
                    val message = ScheduleHelpers.stringResource(R.string.dialog_location_error_description, composer)
                    val confirmLabel = ScheduleHelpers.stringResource(R.string.open_location_settings, composer)
                    // The StateAction (code 18) is remembered. It is rebuilt only when
                    // composer.changed reports a different state object or when nothing is stored
                    // yet (Composer.Empty).
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(locationDialog)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(locationDialog, 18)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    // The SettingsAction (code 3, with the context and this state) is built anew
                    // on each pass, unlike the remembered StateAction.
                    AppUtils.showDialog(
                        title, message, confirmLabel, null, onDismiss as Function0<*>,
                        SettingsAction(context as Context?, locationDialog, 3), composer, 0, 8,
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-255073010)
                val wifiDialog = showDialogs
                // This dialog logs no analytics event, unlike the location and 5 GHz dialogs; its
                // remembered StateAction uses code 19.
                if (wifiDialog.value as Boolean) {
                    val title = ScheduleHelpers.stringResource(R.string.dialog_error_title, composer)
                    val message = ScheduleHelpers.stringResource(R.string.connect_to_wifi, composer)
                    val confirmLabel = ScheduleHelpers.stringResource(R.string.open_wifi_settings, composer)
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(wifiDialog)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(wifiDialog, 19)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    AppUtils.showDialog(
                        title, message, confirmLabel, null, onDismiss as Function0<*>,
                        SettingsAction(context as Context?, wifiDialog, 4), composer, 0, 8,
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-255072489)
                val bandDialog = showWifiDialog
                // Besides user_id, the detected_5GHz_band event carries wi_fi_name, which
                // AppUtils.currentWifiName looks up from the stored context on each pass.
                if (bandDialog.value as Boolean) {
                    val userId = (viewModel as AddDeviceStep2ViewModel).sessionManager.userId().toString()
                    val appContext = context as Context?
                    val wifiName = AppUtils.currentWifiName(appContext)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userId)
                    val bundle = Bundle()
                    bundle.putString("user_id", userId)
                    bundle.putString("wi_fi_name", wifiName)
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("detected_5GHz_band", bundle)
                    val title = ScheduleHelpers.stringResource(R.string.dialog_error_title, composer)
                    val message = ScheduleHelpers.stringResource(R.string.detected_5GHz, composer)
                    val confirmLabel = ScheduleHelpers.stringResource(R.string.yes, composer)
                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(bandDialog)
                    var onDismiss = composer.rememberedValue()
                    // Same remember rule as above, here with StateAction code 20.
                    if (stateChanged || onDismiss === Composer.Empty) {
                        onDismiss = StateAction(bandDialog, 20)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    AppUtils.showDialog(
                        title, message, confirmLabel, null, onDismiss as Function0<*>,
                        w.q_2(target as r8.n_2, appContext, bandDialog, 11), composer, 0, 8,
                    )
                }
                composer.endReplaceableGroup()
                // Moves the scope bits into the slot masked by 0x380: changed 4 gives 4 shl 6 =
                // 256, and changed 2 gives 128.
                scope.Icon(imageRes, null, composer, (changed shl 6) and 0x380, 2)
                // The bold part is always register_device_step_2_description_1_bold, also for DX1,
                // whose description comes from the detector string.
                AppUtils.text(
                    AppUtils.styledText(
                        description,
                        g4.a0_2.D(composer).d().a(),
                        Pair(
                            ScheduleHelpers.stringResource(R.string.register_device_step_2_description_1_bold, composer),
                            RegisterStepContent.boldStyle,
                        ),
                    ),
                    null, null, composer, 0, 6,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(v0.j_2.b, 36f), composer)
                // The same bits moved into the slot masked by 0x70: changed 4 gives 32 and changed
                // 2 gives 16. Both spacers reuse the result.
                val spacerChanged = (changed shl 3) and 0x70
                scope.Spacer(null, composer, spacerChanged, 1)
                AppUtils.icon(
                    null,
                    R.drawable.info_icon,
                    ScheduleHelpers.stringResource(R.string.register_device_step_2_description_2, composer),
                    null, 0, 0L, RegisterStepContent.infoContent, composer, 1572864, 57,
                )
                scope.Spacer(null, composer, spacerChanged, 1)
            }
        }
    }
}
