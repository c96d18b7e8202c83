package app.schedule

import actions.StateAction
import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.c
import androidx.compose.runtime.Composer
import g4.a
import g4.c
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
    private val kind: Int
    private val showLocationDialog: MutableState<Any?>
    private val target: Any?
    private val showDialogs: MutableState<Any?>
    private val showWifiDialog: MutableState<Any?>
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
        // In kind 0 the fields are only passed through to the kind 0 ScheduleSliderLambda, in the
        // same order that lambda's constructor expects, so their names here do not describe their
        // content.
        kind = 0
        showLocationDialog = deviceState
        target = model
        showDialogs = selectedInterval
        showWifiDialog = isEditing
        deviceType = deviceItem
        viewModel = extraState
        context = toggleFlag
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Compose skip check: when the change bits show no parameter changed and the
                // composer can skip, the previous output is reused.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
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

            // Kind 1, the second add-device step, is app.device.ui.RegisterStep2Content.
        }
    }
}
