/*
 * Bundles several unrelated zero-argument callbacks into one class, where four untyped slots and
 * the switchId fixed at construction decide which branch invoke runs. Each branch casts the slots
 * to the types it needs, so a slot of the wrong type throws ClassCastException only when the
 * callback runs, not when it is built. The branches restart an infinite-transition animation, run
 * movable content with swapped composer fields, update a dialog, and handle device sharing,
 * deletion, schedule edits, share removal and the network check of device setup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package animation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.analytics.FirebaseAnalytics
import db.AnalyticsHelper
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.data.model.DeleteDeviceRequest
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.ScheduleInterval
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.DeviceSettingsViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel
import app.comfort.DeleteDeviceCoroutine
import app.comfort.DeleteDeviceFollowUpCoroutine
import app.device.ui.DeviceNx1SwitchMapB
import app.device.ui.DeviceStepCollector
import utils.ByteUtils

/**
 * What each slot means depends wholly on switchId, so a caller must fill the slots in the order
 * its branch expects.
 */
class CaseAction(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val switchId: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The arguments are reordered here: initialValue goes to firstArg, targetValue to secondArg,
     * stateHolder to thirdArg and producer to fourthArg. switchId is fixed at 0.
     */
    constructor(
        initialValue: Number,
        stateHolder: InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>,
        targetValue: Number,
        producer: AnimationSpec<Any?>,
    ) : this(
        initialValue,
        targetValue,
        stateHolder,
        producer,
        0
    )

    /**
     * Values 0 to 7 pick a branch; any other value, negative ones included, falls to the final
     * else branch, which treats firstArg as a Context.
     */
    override fun invoke() {
        when (switchId) {
            0 -> {
                val stateHolder = thirdArg as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                // The comparison uses equals. Calling again with the same pair does nothing, so the
                // animation is rebuilt only when either value changes.
                if (firstArg != stateHolder.initialValue || secondArg != stateHolder.targetValue) {
                    val producer = fourthArg as AnimationSpec<Any?>
                    // The two values are stored before the animation is built, so the next call treats this
                    // pair as current.
                    stateHolder.initialValue = firstArg
                    stateHolder.targetValue = secondArg
                    // The new animation runs from firstArg to secondArg with the spec in fourthArg
                    // and the state's own type converter, replacing the previous animation.
                    stateHolder.animation = TargetBasedAnimation(producer, stateHolder.typeConverter, firstArg, secondArg)
                    // These writes flag the owning transition and mark this state as unfinished
                    // and due to start on the next frame, so the new animation gets picked up.
                    stateHolder.owningTransition.refreshChildNeededState.value = true
                    stateHolder.isFinished = false
                    stateHolder.startsOnNextFrame = true
                }
            }

            1 -> {
                val composerImpl = firstArg as j0.o_2
                val composerLock = composerImpl.L
                val scope = secondArg as androidx.compose.runtime.changelist.ChangeList
                val snapshot = thirdArg as j0.k2_2
                val disposer = fourthArg as j0.z0_2
                val oldScope = composerLock.b
                // Swap in the given state, run the call, then restore everything
                composerLock.b = scope
                val oldProviders = composerImpl.F
                val oldEndRelativeOrder = composerImpl.n
                val oldSlotTable = composerImpl.u
                // Two fields are cleared and one is replaced by snapshot, so the call runs without
                // the values those fields held.
                composerImpl.n = null
                composerImpl.u = null
                composerImpl.F = snapshot
                val oldEffectsPending = composerLock.e
                // The finally block puts back all five saved fields even when invokeMovableContent
                // throws, so the composer is left as it was found.
                try {
                    composerLock.e = false
                    composerImpl.invokeMovableContent(disposer)
                } finally {
                    composerLock.e = oldEffectsPending
                    composerImpl.F = oldProviders
                    composerImpl.n = oldEndRelativeOrder
                    composerImpl.u = oldSlotTable
                    composerLock.b = oldScope
                }
            }

            2 -> {
                val owner = firstArg as androidx.compose.ui.window.DialogWrapper
                owner.updateParameters(
                    secondArg as () -> Unit,
                    thirdArg as androidx.compose.ui.window.DialogProperties,
                    fourthArg as j2.l_2
                )
            }

            3 -> {
                val device = firstArg as DeviceDX1Item
                // Only a device whose isDeviceShared is false is handed over, under
                // "about_gas_item_key", before r3.o_2.k is called with "gas_share_screen".
                // Otherwise a short toast shows fourthArg, which must be a non-null String or the
                // cast throws.
                if (!device.isDeviceShared) {
                    val nav = secondArg as r3.o_2
                    val previous = nav.e()
                    previous?.c()?.c(device, "about_gas_item_key")
                    r3.o_2.k(nav, "gas_share_screen")
                } else {
                    val context = thirdArg as Context
                    val message = fourthArg
                    Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
                }
            }

            4 -> {
                val device = firstArg as DeviceNX1Item
                val deviceId = device.thermostatId.toString()
                val userId = (secondArg as MqttSharedViewModel).userId.toString()
                val context = CytavikApplication.appContext
                // The MQTT view model's user id is set on FirebaseAnalytics before the
                // delete_device event with user_id and device_id is logged.
                FirebaseAnalytics.getInstance(AnalyticsHelper.getContext()).setUserId(userId)
                val bundle = Bundle().apply {
                    putString("user_id", userId)
                    putString("device_id", deviceId)
                }
                FirebaseAnalytics.getInstance(AnalyticsHelper.getContext()).logEvent("delete_device", bundle)
                val showDialog = fourthArg as MutableState<Boolean>
                // The flag in fourthArg is cleared before the request is launched, so the dialog
                // closes whatever the later outcome.
                showDialog.value = false
                val viewModel = thirdArg as DeviceSettingsViewModel
                // The request uses the user id from the settings view model's session manager, not
                // the id logged above.
                val request = DeleteDeviceRequest(device.thermostatId, User(viewModel.sessionManager.getUserId()))
                // Unshared devices go through DeleteDeviceCoroutine and shared ones through
                // DeleteDeviceFollowUpCoroutine, both launched in the view model's scope with the
                // same request.
                if (!device.isDeviceShared) {
                    ByteUtils.launch(
                        ByteUtils.viewModelScope(viewModel),
                        null,
                        0,
                        DeleteDeviceCoroutine(viewModel, true, null, viewModel, request),
                        3
                    )
                } else {
                    ByteUtils.launch(
                        ByteUtils.viewModelScope(viewModel),
                        null,
                        0,
                        DeleteDeviceFollowUpCoroutine(viewModel, true, null, viewModel, request),
                        3
                    )
                }
            }

            5 -> {
                val device = firstArg as DeviceNX1Item
                // Same flow as branch 3 for a thermostat device, with the key
                // "about_device_item_key" and the route "device_share_screen".
                if (!device.isDeviceShared) {
                    val nav = secondArg as r3.o_2
                    val previous = nav.e()
                    previous?.c()?.c(device, "about_device_item_key")
                    r3.o_2.k(nav, "device_share_screen")
                } else {
                    val context = thirdArg as Context
                    val message = fourthArg
                    Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                (thirdArg as MutableState<Boolean>).value = false
                val newSchedule = ArrayList<ScheduleInterval>()
                val device = firstArg as DeviceNX1Item
                val thermostat = device.thermostat
                val schedule = device.thermostat.schedule
                val deleted: State<*> = fourthArg as MutableState<*>
                // Every interval whose index matches the deleted one's is dropped and the rest
                // keep their order, so indices 0, 1, 2 with 1 deleted leave 0 and 2. The deleted
                // value is cast on each pass, so a null value throws at the first interval.
                for (interval in schedule) {
                    if (interval.index != (deleted.value as ScheduleInterval).index) {
                        newSchedule.add(interval)
                    }
                }
                // The filtered list is set through both references before the thermostat is
                // published with the receiver and thermostat ids.
                thermostat.schedule = newSchedule
                device.thermostat.schedule = newSchedule
                (secondArg as MqttSharedViewModel).publishSchedule(
                    device.receiverId,
                    device.thermostatId,
                    thermostat
                )
            }

            7 -> {
                (secondArg as MutableState<Boolean>).value = false
                val viewModel = firstArg as ShareDeviceViewModel
                val selected: State<*> = thirdArg as MutableState<*>
                viewModel.selectSharedDevice(selected.value as SharedDevice)
                val device = (fourthArg as MutableState<*>).value as DeviceNX1Item
                // The share page lists the thermostat's shares: the taken-back entry leaves them.
                device.thermostat.device.sharedDevices = device.thermostat.device.sharedDevices?.minus(selected.value as SharedDevice)
                // Entries in the receiver's list with the same userId are also passed to
                // selectSharedDevice. A null list or null entries are skipped.
                val sharedDevices = device.receiver.device.sharedDevices
                if (sharedDevices != null) {
                    for (sharedDevice in sharedDevices.filterNotNull()) {
                        if (sharedDevice.userId == (selected.value as SharedDevice).userId) {
                            viewModel.selectSharedDevice(sharedDevice)
                        }
                    }
                }
            }

            else -> {
                // Setup goes on only when the current network name starts with a fixed prefix.
                // Otherwise the error flag in fourthArg is set to true.
                val context = firstArg as Context
                if (ByteUtils.currentNetworkName(context).startsWith("Examplebrand")) {
                    val viewModel = secondArg as AddDeviceStep7ViewModel
                    val deviceEnum = thirdArg as DeviceEnum?
                    if ((if (deviceEnum == null) -1 else DeviceNx1SwitchMapB.deviceEnumSwitchMap[deviceEnum.ordinal]) == 1) {
                        ByteUtils.launch(
                            ByteUtils.viewModelScope(viewModel),
                            null,
                            0,
                            DeviceStepCollector(viewModel, true, null, viewModel),
                            3
                        )
                    } else {
                        viewModel.isLoading.value = true
                    }
                } else {
                    val errorDialog = fourthArg as MutableState<Boolean>
                    errorDialog.value = true
                }
            }
        }
    }
}
