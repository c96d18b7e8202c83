/*
 * Lays out the add-device steps and carries their results from one step to the next.
 * RegisterCallback and RegisterButtons are (Composer, Int) functions whose invoke runs a private
 * Page composable. Page picks a step by kind and hands ComposeBlockLambda a content slot and a
 * buttons slot, each adapted by slot or lowered. StepCallback writes the chosen device,
 * pendingTitle, pendingMessage or hasPendingChange onto the shared AddDeviceFlowScreen and only
 * then navigates, so the next page can read them from the screen when it composes. Back buttons
 * pop one entry from the flow's nav controller.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.HelpScreenContent
import app.ui.review.ComposeBlockLambda
import app.ui.screens.RegisterHelpLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep2ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel
import kotlin.jvm.internal.Ref

/*
 * The pages of the add-device flow that AddDeviceFlowBase.Render lists: each lays out its step's
 * content above its buttons (app.ui.review.ComposeBlockLambda kind 16). What a step hands on to
 * the next (the device type, the Wi-Fi name and password, the outcome) is kept on the flow, see
 * StepCallback.
 */

/**
 * Moves the flow on to a step, keeping what the step hands on. Kind 0 is the choice of a device
 * (route, device); kind 1 takes (value, route): the Wi-Fi name before step 3 and 4, the password
 * before step 5, and the outcome of the registration before step 9.
 */
class StepCallback(private val screen: AddDeviceFlowScreen, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Kind 0 takes its arguments as (route, device), the reverse of kind 1's (value, route).
        if (kind == 0) {
            // The device is stored before navigating so that the destination already sees it. A
            // second argument that is not a DeviceEnum throws ClassCastException.
            screen.device = second as DeviceEnum
            screen.navigate(first as String)
            return
        }
        // For kind 1, second must be a String route. The type of first depends on the route:
        // String for screens 3, 4 and 5, and Boolean for 9.
        val route = second as String
        // Any other route stores nothing and only navigates. For example, (x,
        // "ADD_DEVICE_SCREEN_6") leaves every field unchanged.
        when (route) {
            "ADD_DEVICE_SCREEN_3", "ADD_DEVICE_SCREEN_4" -> screen.pendingTitle = first as String
            "ADD_DEVICE_SCREEN_5" -> screen.pendingMessage = first as String
            "ADD_DEVICE_SCREEN_9" -> screen.hasPendingChange = first as Boolean
        }
        // Runs after the store, so the new page composes with the value already on the screen.
        screen.navigate(route)
    }
}

/** The view model of a step: the activity's, made by its view-model factory. */
@Composable
private inline fun <reified T : ViewModel> stepViewModel(): T =
    viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)

/** Goes back one step. */
private fun AddDeviceFlowBase.back(): () -> Unit = { navHolder?.navController?.popBackStack() }

/**
 * The steps without Back buttons: 4 the choice of the device, 5 the sync guide, 8 the Wi-Fi name
 * (step 3), 10 to 12 the device's own network (steps 5 to 7), 2 the registration (step 8) and
 * 3 its outcome (step 9).
 */
class RegisterCallback(private val screen: AddDeviceFlowScreen, private val kind: Int) : (Composer, Int) -> Unit {

    private val page: @Composable () -> Unit = { Page() }

    /**
     * The entry the flow calls. The page lambda is cast to ComposableLambda so it can be run with
     * the caller's composer and changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (page as ComposableLambda).invoke(composer, changed)
    }

    @Composable
    private fun Page() {
        // Remembered per page and passed to ComposeBlockLambda as its first argument.
        val scrollState = rememberScrollState()
        // A kind-1 callback, shared by step 3's buttons and step 8's coroutines.
        val next = StepCallback(screen, 1)
        when (kind) {
            // Device choice. HelpScreenContent gets a kind-0 StepCallback, so a tap stores the
            // device before moving on. The buttons slot is empty.
            4 -> ComposeBlockLambda(
                scrollState,
                slot { HelpScreenContent(0, 1, StepCallback(screen, 0))(it) },
                0,
                lowered(EmptySlotHolder.INSTANCE)
            ).invoke(currentComposer, 0)
            // Sync guide. Both slots are fixed holders with no state of their own.
            5 -> ComposeBlockLambda(scrollState, lowered(ButtonAnimationHolder.INSTANCE), 0, lowered(EmptySlotHolder.INSTANCE)).invoke(currentComposer, 0)
            8 -> {
                val model = stepViewModel<AddDeviceStep3ViewModel>()
                // The field starts with the network the phone was on at step 2.
                LaunchedEffect(model) {
                    // The effect is keyed on model, and it fills the field only when the field is
                    // empty. A name the user has already typed is therefore not overwritten.
                    if ((model.input.value as String).isEmpty()) {
                        app.actions.DispatchLambda(model, 11).invoke(screen.pendingTitle)
                    }
                }
                ComposeBlockLambda(
                    scrollState,
                    slot {
                        // The buttons slot gets next. Whatever it sends with route
                        // ADD_DEVICE_SCREEN_4 is stored as pendingTitle.
                        app.functions2.RegisterHelpLambda(stringResource(R.string.register_device_step_3_description_1), 5, model)
                            .invoke(it, currentComposer, 0)
                    },
                    0,
                    slot { app.functions2.RegisterHelpLambda(model, 6, next).invoke(it, currentComposer, 0) }
                ).invoke(currentComposer, 0)
            }
            // Step 5. The button ignores its argument and navigates directly to screen 6 without
            // going through StepCallback, so nothing is stored.
            10 -> ComposeBlockLambda(
                scrollState,
                RegisterHelpLambda(
                    3,
                    screen.device,
                    stringResource(R.string.register_device_step_5_description_1),
                    stringResource(R.string.register_device_step_5_description_2)
                ),
                0,
                slot { HelpScreenContent(0, 2, { _: Any? -> screen.navigate("ADD_DEVICE_SCREEN_6") })(it) }
            ).invoke(currentComposer, 0)
            // Step 6 behaves the same way: a fixed text, and a button that goes directly to screen
            // 7.
            11 -> ComposeBlockLambda(
                scrollState,
                lowered(Step6TextHolder.INSTANCE),
                0,
                slot { HelpScreenContent(0, 2, { _: Any? -> screen.navigate("ADD_DEVICE_SCREEN_7") })(it) }
            ).invoke(currentComposer, 0)
            12 -> {
                val model = stepViewModel<AddDeviceStep7ViewModel>()
                val context = LocalContext.current
                // The content slot and the buttons slot are given this same error flag.
                val errorState = remember { mutableStateOf(false) }
                // ResourceObserver kind 4 sets isLoading once the device's access point answers.
                if (model.isLoading.value) {
                    // The flag is cleared before navigating, so if this page is shown again it
                    // waits for a new true value. If the flag stayed true, the page would forward
                    // at once.
                    LaunchedEffect(model) {
                        model.isLoading.value = false
                        screen.navigate("ADD_DEVICE_SCREEN_8")
                    }
                }
                ComposeBlockLambda(
                    scrollState,
                    app.ui.compose.ReviewCardContent2(
                        R.drawable.add_device_image_6,
                        stringResource(R.string.register_device_step_7_description_1),
                        stringResource(R.string.open_wifi_settings),
                        errorState,
                        context
                    ),
                    0,
                    app.ui.review.ReviewContent(context, model, screen.device, errorState, 4)
                ).invoke(currentComposer, 0)
            }
            // Step 8: the wait while the device registers.
            2 -> {
                val model = stepViewModel<AddDeviceStep8ViewModel>()
                // RegisterHelpLambda never receives texts or images directly. They are handed only
                // to RotatingItemsLoop, and what is drawn comes from the text and image states.
                val texts = arrayListOf(
                    stringResource(R.string.register_device_step_8_description_1),
                    stringResource(R.string.register_device_step_8_description_2),
                    stringResource(R.string.register_device_step_8_description_3),
                )
                val images = arrayListOf(
                    LocalizedString(R.drawable.add_device_image_5),
                    LocalizedString(R.drawable.add_device_image_6),
                    LocalizedString(R.drawable.add_device_image_3),
                )
                // Both states start at the first entries.
                val text = remember { mutableStateOf<String?>(texts[0]) }
                val image = remember { mutableStateOf<LocalizedString?>(images[0]) }
                // A null image falls back to the first picture.
                val painter = painterResource((image.value ?: images[0]).resId)
                // A null text is shown as an empty string.
                val textState = remember { derivedStateOf { text.value ?: "" } }
                // Keyed on painter, so a change of image brings a new state that holds the new
                // painter.
                val imageState = remember(painter) { mutableStateOf(painter) }
                // A single effect keyed on model. Its child coroutines are cancelled together when
                // the page leaves composition.
                LaunchedEffect(model) {
                    // StepCallback is an (Any?, Any?) function, so this cast holds. For example,
                    // result(true, "ADD_DEVICE_SCREEN_9") sets hasPendingChange to true and then
                    // opens step 9.
                    val result = next as (Boolean, String) -> Unit
                    // The count of Wi-Fi devices when the flow was opened; a larger one means the
                    // device was added.
                    val devices = mutableStateOf<Any?>(model.sessionManager.preferences.getInt("NO_OF_DEVICES", 0))
                    // The Wi-Fi name and password were stored by StepCallback before steps 3, 4
                    // and 5.
                    launch(block = WifiSetupCoroutine(model, screen.pendingTitle, screen.pendingMessage, screen.device, result, null)
                        as suspend CoroutineScope.() -> Unit)
                    launch { DevicePollingLoop(model, result, devices as MutableState<Any?>).run() }
                    launch { DeviceRegisterFailLogger(model, result).run() }
                    // Runs after the three launches. launch returns at once, so this loop does not
                    // hold back their start.
                    RotatingItemsLoop(Ref.IntRef(), texts, images, text, image).invoke(this)
                }
                ComposeBlockLambda(
                    scrollState,
                    RegisterHelpLambda(4, model, imageState, textState),
                    0,
                    lowered(EmptySlotHolder.INSTANCE)
                ).invoke(currentComposer, 0)
            }
            else -> {
                // Step 9. hasPendingChange chooses between the success icon and title
                // (wi_fi_icon_sync, register_device_success) and the error ones.
                val success = screen.hasPendingChange
                val icon = kotlin.jvm.internal.v_2().apply { t = if (success) R.drawable.wi_fi_icon_sync else R.drawable.error_icon }
                val title = kotlin.jvm.internal.x_2<String>().apply {
                    t = stringResource(if (success) R.string.register_device_success else R.string.register_device_fail)
                }
                // The cast assumes the composition's context is an Activity. Finish closes the
                // whole activity rather than stepping back.
                val activity = LocalContext.current as Activity
                ComposeBlockLambda(
                    scrollState,
                    slot { app.functions2.RegisterHelpLambda(icon, 4, title).invoke(column.ColumnScope, currentComposer, 0) },
                    0,
                    slot { PrimaryButton(stringResource(R.string.finish), Modifier.fillMaxWidth()) { activity.finish() } }
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * The steps with a Back button: 0 step 1 (the device in pairing mode), 1 step 2 (the phone on the
 * Wi-Fi network, then the location permission) and 2 step 4 (the Wi-Fi password).
 */
class RegisterButtons(
    private val screen: AddDeviceFlowScreen,
    private val stepCallback: StepCallback,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Defaults to kind 0, step 1.
     */
    constructor(stepCallback: StepCallback, screen: AddDeviceFlowScreen) : this(screen, stepCallback, 0)

    private val page: @Composable () -> Unit = { Page() }

    override fun invoke(composer: Composer, changed: Int) {
        (page as ComposableLambda).invoke(composer, changed)
    }

    @Composable
    private fun Page() {
        val scrollState = rememberScrollState()
        // Pops one entry. If navHolder or its controller is null, pressing Back does nothing.
        val back = screen.back()
        when (kind) {
            0 -> {
                val model = stepViewModel<AddDeviceStep1ViewModel>()
                // Shared by the content slot and the buttons slot.
                val checked = remember { mutableStateOf(false) }
                // Takes Any? and casts it to String; a non-String route throws ClassCastException.
                val navigate = { route: Any? -> screen.navigate(route as String) }
                ComposeBlockLambda(
                    scrollState,
                    RegisterHelpLambda(1, checked, model, navigate),
                    0,
                    slot { app.ui.compose.RegisterStepContent(back, 0, { _: Any? -> screen.navigate("ADD_DEVICE_SCREEN_2") }, checked, 1).f(yc.z_2.a, currentComposer, 0) }
                ).invoke(currentComposer, 0)
            }
            1 -> {
                val model = stepViewModel<AddDeviceStep2ViewModel>()
                val context = LocalContext.current
                // The three dialog flags are remembered as Any? states and cast to
                // MutableState<Boolean> below. Both slots get the same objects, so a flag set by
                // one slot is seen by the other.
                val locationDialog = remember { mutableStateOf<Any?>(false) }
                val wifiDialog = remember { mutableStateOf<Any?>(false) }
                val bandDialog = remember { mutableStateOf<Any?>(false) }
                ComposeBlockLambda(
                    scrollState,
                    slot {
                        app.schedule.RegisterStep2Lambda(screen.device, model, locationDialog, wifiDialog, context, bandDialog, stepCallback as r8.n_2)
                            .invoke(it, currentComposer, 0)
                    },
                    0,
                    slot {
                        // An unset device falls back to NX1.
                        RegisterHelpContent2(
                            context,
                            stepCallback as (String, String) -> Unit,
                            locationDialog as MutableState<Boolean>,
                            wifiDialog as MutableState<Boolean>,
                            bandDialog as MutableState<Boolean>,
                            screen.device ?: DeviceEnum.NX1,
                            back
                        )(it)
                    }
                ).invoke(currentComposer, 0)
            }
            else -> {
                // Step 4 shows the name stored at step 3. Its buttons send values through
                // stepCallback, and route ADD_DEVICE_SCREEN_5 stores the value as pendingMessage.
                val model = stepViewModel<AddDeviceStep4ViewModel>()
                ComposeBlockLambda(
                    scrollState,
                    RegisterHelpLambda(2, screen.device, screen.pendingTitle, model),
                    0,
                    slot { app.ui.compose.RegisterStepContent(back, 0, model, stepCallback, 2).f(yc.z_2.a, currentComposer, 0) }
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** A step's content or buttons, as ComposeBlockLambda kind 16 takes them. */
private inline fun slot(noinline content: @Composable (DeviceStepComposables) -> Unit): Function3<Any?, Any?, Any?, Unit> = lowered(content)

/**
 * A composable lambda as a (scope, composer, changed) function: ComposableLambdaImpl reports arity 2, so kind 16's
 * cast of its slots to Function3 would refuse it.
 */
private fun lowered(content: Any): Function3<Any?, Any?, Any?, Unit> =
    { scope, composer, changed -> (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int) }

/** A picture of the waiting step (step 8): its drawable. */
class LocalizedString(val resId: Int)
