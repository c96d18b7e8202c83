/*
 * Renders one of three things, chosen by the variant field in invoke: the device-sharing screen
 * for a detector or a thermostat, a surface hosting that screen, or the day, night and away
 * temperature rows. Variants 1 and 3 build a second instance with variant 0 or 2 from the same
 * field values and pass it to Surfaces.surface as content. Each sharing body reads the model's
 * email and shareSucceeded state and rebuilds the ObjectRef list from deviceState. It hands
 * callbacks the model, the remembered dialog and self-share flags, and selectedState. Every group,
 * node and layout opened must close in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package sharing

import alignment.Alignments
import android.content.Context
import androidx.navigation.NavController
import animation.CaseAction
import app.ui.screens2.NavigationAction
import buttons.ComposeFunctions
import com.google.android.gms.internal.measurement.q3_2
import comfort.ComfortStates
import comfort.StateAction
import comfort.TemperatureChangeAction
import common.ComposeConstants
import common.UiHelpers
import components.Components
import focus.FocusManager
import fonts.AppTypography
import graphics.Color
import handlers.ConfirmHandler
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Padding
import layout.RowPolicies
import layout.RowScopeInstance
import layout.RowScopes
import material.ButtonDefaults
import material.Surfaces
import node.NodeUpdater
import node.UiNodeDefaults
import outline.LayoutOutlines
import platform.AndroidLocals
import platform.SoftwareKeyboardController
import remembering.RememberOutlines
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.ComfortSettingsItem
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.SharedDevice
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SkippableUpdater
import shapes.Shapes
import spacing.Spacers
import text.TextStyle
import theme.ThemeAccess
import toggles.ToggleAction
import typography.StyleResolver
import ui.Modifiers
import units.Units

/**
 * Most casts below are unchecked, because fields are typed Any or MutableState<*> and are recast
 * per variant. Casts to concrete classes such as NavController throw ClassCastException at once if
 * the instance was built for another variant. Casts to MutableState<Boolean> are erased, so they
 * only fail when the value is read as a Boolean.
 */
@Suppress("UNCHECKED_CAST")
class ShareDeviceScreen : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Chooses the body that invoke runs: 0 is detector content, 1 is detector content inside a
     * surface, 2 is thermostat content and 3 is thermostat content inside a surface. Any other
     * value gives the comfort temperature rows. The first constructor always stores 4, so it
     * always reaches that last branch.
     */
    val variant: Int
    /**
     * In the sharing variants, this is the state that row actions receive as
     * MutableState<SharedDevice?> and that confirm handlers receive. In the comfort variant, it is
     * the day-mode flag, read as Boolean.
     */
    val selectedState: MutableState<*>
    /**
     * In the sharing variants, holds the DeviceDX1Item or DeviceNX1Item whose sharedDevices fill
     * the list, and is handed to the submit action. In the comfort variant, it is the night-mode
     * flag.
     */
    val deviceState: MutableState<*>
    /**
     * ShareDeviceViewModel in the sharing variants; in the comfort variant it holds the away-mode
     * state, so it is typed Any.
     */
    val viewModel: Any
    /**
     * NavController for the title bar in the sharing variants; the
     * MutableState<ComfortSettingsItem> in the comfort variant.
     */
    val navigator: Any
    /**
     * Ref.ObjectRef whose list each sharing body replaces and refills on every pass that is not
     * skipped. In the comfort variant, it is the temperature state handed to
     * TemperatureChangeAction.
     */
    val sharedDevicesHolder: Any
    /**
     * FocusManager for the submit action in the sharing variants; the MqttSharedViewModel in the
     * comfort variant.
     */
    val focusManager: Any
    /**
     * SoftwareKeyboardController for the submit action in the sharing variants; the confirm state
     * in the comfort variant.
     */
    val keyboardController: Any

    /**
     * Builds the comfort-settings instance, storing parameters in fields named for the sharing
     * variants: dayModeState in selectedState, nightModeState in deviceState, awayModeState in
     * viewModel and comfortSettingsState in navigator. It also stores temperatureState in
     * sharedDevicesHolder, mqttViewModel in focusManager and confirmState in keyboardController.
     * The last branch of invoke reads them back through those fields. super(2) gives the Lambda an
     * arity of two, matching Function2.
     */
    constructor(
        dayModeState: MutableState<*>,
        nightModeState: MutableState<*>,
        awayModeState: MutableState<*>,
        comfortSettingsState: MutableState<*>,
        temperatureState: MutableState<*>,
        confirmState: MutableState<*>,
        mqttViewModel: MqttSharedViewModel
    ) : super(2) {
        variant = 4
        selectedState = dayModeState
        deviceState = nightModeState
        viewModel = awayModeState
        navigator = comfortSettingsState
        sharedDevicesHolder = temperatureState
        focusManager = mqttViewModel
        keyboardController = confirmState
    }

    /**
     * Sharing constructor that variant 3 uses to build the variant-2 content. It differs from the
     * next constructor only in parameter order, with deviceState before navigator. Both store
     * every argument in the field of the same name.
     */
    constructor(
        viewModel: ShareDeviceViewModel,
        selectedState: MutableState<*>,
        deviceState: MutableState<*>,
        navigator: NavController,
        sharedDevicesHolder: Ref.ObjectRef<ArrayList<SharedDevice>>,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.viewModel = viewModel
        this.selectedState = selectedState
        this.deviceState = deviceState
        this.navigator = navigator
        this.sharedDevicesHolder = sharedDevicesHolder
        this.focusManager = focusManager
        this.keyboardController = keyboardController
    }

    /**
     * Sharing constructor with navigator and sharedDevicesHolder before deviceState, used by
     * variant 1 to build the variant-0 content. Callers must keep this order: deviceState and
     * selectedState share a type, so swapping them would still compile.
     */
    constructor(
        viewModel: ShareDeviceViewModel,
        selectedState: MutableState<*>,
        navigator: NavController,
        sharedDevicesHolder: Ref.ObjectRef<ArrayList<SharedDevice>>,
        deviceState: MutableState<*>,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.viewModel = viewModel
        this.selectedState = selectedState
        this.navigator = navigator
        this.sharedDevicesHolder = sharedDevicesHolder
        this.deviceState = deviceState
        this.focusManager = focusManager
        this.keyboardController = keyboardController
    }

    // Share screen content for a thermostat (NX1) device
    private fun shareThermostatContent(composer: Composer, changed: Int) {
        // Skips the body when changed masked with 0xb equals 2 and the composer reports it is
        // skipping. For example, changed 2 or 6 both mask to 2 and may skip, while 3 masks to 3
        // and 10 masks to 10, so those always recompose. The early return comes before any group
        // is opened, which keeps groups balanced.
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.isSkipping()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val model = viewModel as ShareDeviceViewModel
        q3_2.q(model, composer, 8)
        val composerImpl = composer as ComposerImpl
        // Remembers the delete-dialog flag. On the first pass rememberedValue returns the EMPTY
        // sentinel, so a new false state is created and stored. Later passes get the same state
        // back, so the flag survives recomposition.
        composerImpl.startReplaceableGroup(-492369756)
        var dialogState = composerImpl.rememberedValue()
        val empty = ComposeConstants.EMPTY
        if (dialogState === empty) {
            dialogState = ComposeHelpers.mutableStateOf(false)
            composerImpl.updateRememberedValue(dialogState)
        }
        composerImpl.end(false)
        val showDeleteDialog = dialogState as MutableState<Boolean>
        // The dialog sits in its own group, so showing or dropping it when the flag flips does not
        // shift the groups that follow.
        composerImpl.startReplaceableGroup(131280936)
        if (showDeleteDialog.value) {
            val title = ComposeHelpers.stringResource(R.string.delete_shared_device, composerImpl)
            val message = ComposeHelpers.stringResource(R.string.delete_shared_device_confirmation, composerImpl)
            val buttonText = ComposeHelpers.stringResource(R.string.understood, composerImpl)
            // The dismiss action is rebuilt only when changed sees a different dialog-state object
            // or nothing is stored yet. Because the flag state is remembered above, the action is
            // normally reused across passes.
            composerImpl.startReplaceableGroup(1157296644)
            val dialogChanged = composerImpl.changed(showDeleteDialog)
            var dismissAction = composerImpl.rememberedValue()
            if (dialogChanged || dismissAction === empty) {
                dismissAction = StateAction(showDeleteDialog, 17)
                composerImpl.updateRememberedValue(dismissAction)
            }
            composerImpl.end(false)
            // The confirm action receives the model, the dialog flag, selectedState and
            // deviceState, with 7 as its last argument. The detector branch uses ConfirmHandler
            // without deviceState instead.
            Components.confirmDialog(
                title, message, buttonText, dismissAction as Function0<*>,
                CaseAction(model, showDeleteDialog, selectedState, deviceState, 7), composerImpl, 0
            )
        }
        composerImpl.end(false)
        // Modifiers.EMPTY is the base for every label and weighted slot below, so each builds its
        // own chain instead of extending another's.
        val modifier = Modifiers.EMPTY
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        // Fields are recast to the types the sharing constructors store; an instance from the
        // comfort constructor fails on these casts.
        val navController = navigator as NavController
        val sharedDevices = sharedDevicesHolder as Ref.ObjectRef<ArrayList<SharedDevice>>
        val focus = focusManager as FocusManager
        val keyboard = keyboardController as SoftwareKeyboardController

        // Opens the outermost box node. The policy from BoxPolicies, the composition locals and
        // the compound key hash are set on the node. The same sequence repeats for each column and
        // the row below.
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val nodeFactory = UiNodeDefaults.nodeFactory
        val boxContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
        // validApplier is computed once and reused for every later node in this body. When it is
        // false, invalidApplier is called before any node is started.
        val validApplier = composerImpl.applier is Applier<*>
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On the first composition (inserting) a node is created from nodeFactory; on later passes
        // useNode reuses the existing node, so the setters below update it in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeDefaults.setMeasurePolicy
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setCompositionLocals = UiNodeDefaults.setCompositionLocals
        NodeUpdater.set(composerImpl, boxLocals, setCompositionLocals)
        val setCompositeKeyHash = UiNodeDefaults.setCompositeKeyHash
        // The key hash is written only on insertion or when the stored value differs from the
        // current compoundKeyHash, so an unchanged hash is not rewritten each pass.
        if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            LayoutOutlines.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        // In this branch the success check has no explicit group start of its own, yet one
        // end(false) follows it. Keep that end paired with this call when editing. The detector
        // branch instead opens the group itself after materializeContent.
        androidx.lifecycle.y_2.r(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, -1578801760)
        // Resetting shareSucceeded before calling q3_2.r means the success string is passed once
        // each time the model sets the flag to true. Without the reset it would be passed again on
        // every recomposition.
        if (model.shareSucceeded.value) {
            model.shareSucceeded.value = false
            q3_2.r(0, composerImpl, ComposeHelpers.stringResource(R.string.device_shared_successfully, composerImpl))
        }
        composerImpl.end(false)

        // Outer column, built from fillMaxSize, holding the title bar and the inner column.
        composerImpl.startReplaceableGroup(-483455358)
        val columnArrangement = Arrangements.columnArrangement
        val columnAlignment = Alignments.columnAlignment
        val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, columnLocals, setCompositionLocals)
        if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            LayoutOutlines.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The title bar's NavigationAction gets the NavController with 26; the detector branch
        // passes 6.
        UiHelpers.titleBar(
            ComposeHelpers.stringResource(R.string.sharing, composerImpl), "", 0,
            NavigationAction(navController, 26), composerImpl, 48, 4
        )
        // spacing (10) is reused for the inner column's side value, the gap before each later
        // label, the button's corner radius and the button's side value. Changing it moves all of
        // these together.
        val spacing = 10f
        val innerModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, spacing, 0.0f, 10)

        // Inner column built from innerModifier, holding the labels, the shared-device list and
        // the email row.
        composerImpl.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocals = composerImpl.currentCompositionLocalMap()
        val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, innerLocals, setCompositionLocals)
        if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
            LayoutOutlines.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.materialize(0, innerContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The first label gets 60 in its modifier's second position, where the later labels get
        // spacing (10). This puts the description further below the title than the gaps between
        // the labels.
        val firstDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 60f, 0.0f, 0.0f, 13)
        val firstDescription = ComposeHelpers.stringResource(R.string.share_device_description_1, composerImpl)
        val firstDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
        // Every label copies its resolved style with Units.sp(26). Only the email rows use
        // Units.sp(20), and only the empty message also sets a color.
        Components.label(
            firstDescription, firstDescriptionModifier, 0,
            TextStyle.copy(0, 16646143, 0L, Units.sp(26), firstDescriptionStyle), composerImpl, 48, 4
        )
        val secondDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        val secondDescription = ComposeHelpers.stringResource(R.string.share_device_description_2, composerImpl)
        val secondDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
        Components.label(
            secondDescription, secondDescriptionModifier, 0,
            TextStyle.copy(0, 16646143, 0L, Units.sp(26), secondDescriptionStyle), composerImpl, 48, 4
        )
        val thirdDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        val thirdDescription = ComposeHelpers.stringResource(R.string.share_device_description_3, composerImpl)
        val thirdDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
        Components.label(
            thirdDescription, thirdDescriptionModifier, 0,
            TextStyle.copy(0, 16646143, 0L, Units.sp(26), thirdDescriptionStyle), composerImpl, 48, 4
        )
        val sharedWithModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        val sharedWithText = ComposeHelpers.stringResource(R.string.shared_with, composerImpl)
        // Section headings resolve from AppTypography.heading; descriptions and emails resolve
        // from AppTypography.body.
        val sharedWithStyle = StyleResolver.resolve(AppTypography.heading(composerImpl), composerImpl)
        Components.label(
            sharedWithText, sharedWithModifier, 0,
            TextStyle.copy(0, 16646143, 0L, Units.sp(26), sharedWithStyle), composerImpl, 48, 4
        )
        val spacers = Spacers.INSTANCE
        // Spacers follow the shared-with heading, the list, the add-address heading and the row,
        // each with the same arguments.
        spacers.spacer(null, composerImpl, 48, 1)
        // The list is replaced before filling, so each pass starts empty; appending to the old
        // list would repeat every shared device once per recomposition. The holder came from
        // whoever built this instance, so that caller sees the latest pass's list.
        sharedDevices.element = ArrayList()
        val device = deviceState
        // deviceState must hold a DeviceNX1Item here or the cast throws. A null sharedDevices
        // leaves the list empty, and filterNotNull drops null entries, so [a, null, b] yields two
        // entries.
        val deviceSharedDevices = (device.value as DeviceNX1Item).thermostat.device.sharedDevices
        if (deviceSharedDevices != null) {
            for (sharedDevice in deviceSharedDevices.filterNotNull()) {
                sharedDevices.element.add(sharedDevice)
            }
        }
        // Rows are drawn only for entries whose user and email are both non-null. The !! on the
        // next line is reached only after that test.
        composerImpl.startReplaceableGroup(718067144)
        for (sharedDevice in sharedDevices.element) {
            if (sharedDevice.user?.email != null) {
                val email = sharedDevice.user!!.email!!
                val emailStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
                // Each row shows the delete icon and the email. Its action receives that
                // SharedDevice, selectedState and the dialog flag, with 1 as the last argument;
                // the detector branch passes 0.
                Components.iconLabel(
                    null, R.drawable.delete_icon, email,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(20), emailStyle), 15, 0L,
                    ShareDeviceConfirmAction(sharedDevice, selectedState as MutableState<SharedDevice?>, showDeleteDialog, 1), composerImpl, 24576, 33
                )
            }
        }
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(718067888)
        // The empty message depends on list size, not on rows drawn. If every entry lacks an
        // email, neither rows nor the message appear.
        if (sharedDevices.element.size == 0) {
            val emptyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, spacing, 5)
            val emptyText = ComposeHelpers.stringResource(R.string.no_shared_devices, composerImpl)
            val emptyStyle = AppTypography.body(composerImpl)
            val emptyLineHeight = Units.sp(26)
            // Unlike the other labels, the empty message takes its color from the current theme's
            // muted content state, read as a Color value.
            Components.label(
                emptyText, emptyModifier, 0,
                TextStyle.copy(
                    0, 16646142,
                    (ThemeAccess.current(composerImpl).content().mutedState.value as Color).value,
                    emptyLineHeight, emptyStyle
                ),
                composerImpl, 48, 4
            )
        }
        composerImpl.end(false)
        spacers.spacer(null, composerImpl, 48, 1)
        // 50 in the second position puts the add-address heading further from the list than the
        // spacing used between labels.
        val addAddressModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 50f, 0.0f, 0.0f, 13)
        val addAddressText = ComposeHelpers.stringResource(R.string.add_address, composerImpl)
        val addAddressStyle = StyleResolver.resolve(AppTypography.heading(composerImpl), composerImpl)
        Components.label(
            addAddressText, addAddressModifier, 0,
            TextStyle.copy(0, 16646143, 0L, Units.sp(26), addAddressStyle), composerImpl, 48, 4
        )
        spacers.spacer(null, composerImpl, 48, 1)
        // Row holding the email field and the share button, with Color.BACKGROUND on its modifier;
        // the field repeats that color on its own modifier.
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val background = Color.BACKGROUND
        val rowModifier = androidx.compose.foundation.a_2.e(fillMaxWidth, background)
        val rowAlignment = Alignments.rowAlignment

        // The row repeats the node sequence of the columns, using rowPolicy from RowPolicies and
        // its own nodeFactory lookup.
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowNodeFactory = UiNodeDefaults.nodeFactory
        val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(rowNodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, rowPolicy, UiNodeDefaults.setMeasurePolicy)
        NodeUpdater.set(composerImpl, rowLocals, UiNodeDefaults.setCompositionLocals)
        val rowSetKeyHash = UiNodeDefaults.setCompositeKeyHash
        if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            LayoutOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
        }
        LayoutOutlines.materialize(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val rowScope = RowScopeInstance.INSTANCE
        val verticalPadding = 16f
        val fieldModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
            background
        )
        // The field's weight of 0.8 and the button's weight of 0.2 add up to 1, a four-to-one
        // ratio between the two slots.
        val fieldWeight = RowScopes.weight(rowScope, modifier, 0.8f)
        // The field shows the current model.email value, and ShareDeviceTextHandler receives edits
        // together with the model, so the next pass shows what the model then holds. The Context
        // is read from AndroidLocals.localContext.
        val emailValue = model.email.value
        q3_2.h(
            fieldModifier, fieldWeight, 5, Alignments.textFieldAlignment, emailValue,
            ComposeHelpers.stringResource(R.string.email_example, composerImpl), null, false, 6, 7,
            composerImpl.consume(AndroidLocals.localContext) as Context, ShareDeviceTextHandler(model, 1),
            composerImpl, 905972742, 8, 192
        )
        // The self-share flag is remembered like the dialog flag and handed to the submit action.
        // When it is true on a pass, the cannot-share string goes to q3_2.r and the flag is reset,
        // so the string is passed once each time the flag is set.
        composerImpl.startReplaceableGroup(-492369756)
        var selfShareState = composerImpl.rememberedValue()
        if (selfShareState === empty) {
            selfShareState = ComposeHelpers.mutableStateOf(false)
            composerImpl.updateRememberedValue(selfShareState)
        }
        composerImpl.end(false)
        val cannotShareWithSelf = selfShareState as MutableState<Boolean>
        composerImpl.startReplaceableGroup(535205669)
        if (cannotShareWithSelf.value) {
            q3_2.r(0, composerImpl, ComposeHelpers.stringResource(R.string.cannot_share_device_with_yourself, composerImpl))
            cannotShareWithSelf.value = false
        }
        composerImpl.end(false)
        // Button colors come from the theme: accent main as the first color, content onMain as the
        // second and fourth, and the accent at 0.5 alpha as the third.
        val buttonColor = ThemeAccess.current(composerImpl).accent().main()
        val contentColor = ThemeAccess.current(composerImpl).content().onMain()
        val buttonShape = Shapes.rounded(spacing)
        val buttonPaddingSize = 4f
        // The same 4 is used on all four sides of the Padding given to the button.
        val buttonPadding = Padding(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize)
        val buttonModifier = androidx.compose.foundation.layout.a_2.m(
            RowScopes.weight(rowScope, modifier, 0.2f), spacing, 0.0f, spacing, 0.0f, 10
        )
        val buttonColors = ButtonDefaults.colors(
            buttonColor, contentColor, Color.withAlpha(buttonColor, 0.5f), contentColor, composerImpl, 0
        )
        // The submit action receives the model, focus manager, keyboard controller, device state
        // and self-share flag, with 1 as the last argument (0 in the detector branch). The
        // button's content is confirmButtonContent with the content color, wrapped under its own
        // key.
        ComposeFunctions.button(
            ShareDeviceSubmitAction(model, focus, keyboard, device, cannotShareWithSelf, 1), buttonModifier, false,
            buttonShape, buttonColors, null, null, buttonPadding, null,
            ComposeFunctions.composableLambda(composerImpl, 1278526771, confirmButtonContent(1, contentColor)),
            composerImpl, 817889280, 356
        )
        // Four endLayout calls close, innermost first: the row, then the inner column after the
        // final spacer is placed in it, then the outer column and the box. Their count and order
        // must match the four layouts opened above.
        LayoutOutlines.endLayout(composerImpl, false, true, false, false)
        spacers.spacer(null, composerImpl, 48, 1)
        LayoutOutlines.endLayout(composerImpl, false, true, false, false)
        LayoutOutlines.endLayout(composerImpl, false, true, false, false)
        LayoutOutlines.endLayout(composerImpl, false, true, false, false)
    }

    /**
     * Dispatches on variant; each of 0 to 3 returns after its own body. Any other value, including
     * the 4 set by the comfort constructor, falls to the last branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // EMPTY marks a slot with nothing remembered yet; every branch compares rememberedValue
        // against it by identity.
        val empty = ComposeConstants.EMPTY
        when (variant) {
            // Share screen content for a detector (DX1) device
            0 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The detector branch mirrors shareThermostatContent, including the same skip test
                // above. The comments below note only where it differs.
                val model = viewModel as ShareDeviceViewModel
                q3_2.q(model, composer, 8)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var dialogState = composerImpl.rememberedValue()
                if (dialogState === empty) {
                    dialogState = ComposeHelpers.mutableStateOf(false)
                    composerImpl.updateRememberedValue(dialogState)
                }
                composerImpl.end(false)
                val showDeleteDialog = dialogState as MutableState<Boolean>
                composerImpl.startReplaceableGroup(1994033542)
                if (showDeleteDialog.value) {
                    val title = ComposeHelpers.stringResource(R.string.delete_shared_device, composerImpl)
                    val message = ComposeHelpers.stringResource(R.string.delete_shared_device_confirmation, composerImpl)
                    val buttonText = ComposeHelpers.stringResource(R.string.understood, composerImpl)
                    composerImpl.startReplaceableGroup(1157296644)
                    val dialogChanged = composerImpl.changed(showDeleteDialog)
                    val rememberedDismiss = composerImpl.rememberedValue()
                    val dismissAction = if (dialogChanged || rememberedDismiss === empty) {
                        // Here the dismiss action comes from RememberOutlines.rememberStateAction
                        // with 14, and this branch makes no separate updateRememberedValue call.
                        RememberOutlines.rememberStateAction(showDeleteDialog, 14, composerImpl)
                    } else {
                        rememberedDismiss
                    }
                    composerImpl.end(false)
                    // Confirm goes to ConfirmHandler with the model, the dialog flag and
                    // selectedState; deviceState is not passed here.
                    Components.confirmDialog(
                        title, message, buttonText, dismissAction as Function0<*>,
                        ConfirmHandler(model, showDeleteDialog, selectedState, 7), composerImpl, 0
                    )
                }
                composerImpl.end(false)
                val modifier = Modifiers.EMPTY
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val navController = navigator as NavController
                val sharedDevices = sharedDevicesHolder as Ref.ObjectRef<ArrayList<SharedDevice>>
                val focus = focusManager as FocusManager
                val keyboard = keyboardController as SoftwareKeyboardController

                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeDefaults.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeDefaults.setMeasurePolicy
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeDefaults.setCompositionLocals
                NodeUpdater.set(composerImpl, boxLocals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeDefaults.setCompositeKeyHash
                if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    LayoutOutlines.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                // materializeContent is used here, where the thermostat branch calls y_2.r or
                // materialize. The explicit group that follows wraps the success check and is
                // closed right after it.
                LayoutOutlines.materializeContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(-1869653931)
                val shareSucceeded = model.shareSucceeded
                if (shareSucceeded.value) {
                    shareSucceeded.value = false
                    q3_2.r(0, composerImpl, ComposeHelpers.stringResource(R.string.device_shared_successfully, composerImpl))
                }
                composerImpl.end(false)
                // The outer column is built from scrollModifier, which combines fillMaxSize with a
                // value obtained from the composer. The thermostat column uses fillMaxSize
                // directly.
                val scrollModifier = androidx.compose.foundation.a_2.m(
                    fillMaxSize, androidx.compose.foundation.a_2.k(composerImpl)
                )

                composerImpl.startReplaceableGroup(-483455358)
                val columnArrangement = Arrangements.columnArrangement
                val columnAlignment = Alignments.columnAlignment
                val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.j(scrollModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocals, setCompositionLocals)
                if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    LayoutOutlines.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                LayoutOutlines.materializeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The title bar's NavigationAction takes 6 in this branch.
                UiHelpers.titleBar(
                    ComposeHelpers.stringResource(R.string.sharing, composerImpl), "", 0,
                    NavigationAction(navController, 6), composerImpl, 48, 4
                )
                val spacing = 10f
                val innerModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, spacing, 0.0f, 10)

                composerImpl.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, innerLocals, setCompositionLocals)
                if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                    LayoutOutlines.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                LayoutOutlines.materializeContent(composerImpl, innerContent, composerImpl, 0, 2058660585)
                val firstDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 60f, 0.0f, 0.0f, 13)
                val firstDescription = ComposeHelpers.stringResource(R.string.share_device_description_1, composerImpl)
                val firstDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
                Components.label(
                    firstDescription, firstDescriptionModifier, 0,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(26), firstDescriptionStyle), composerImpl, 48, 4
                )
                val secondDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val secondDescription = ComposeHelpers.stringResource(R.string.share_device_description_2, composerImpl)
                val secondDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
                Components.label(
                    secondDescription, secondDescriptionModifier, 0,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(26), secondDescriptionStyle), composerImpl, 48, 4
                )
                val thirdDescriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val thirdDescription = ComposeHelpers.stringResource(R.string.share_device_description_3, composerImpl)
                val thirdDescriptionStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
                Components.label(
                    thirdDescription, thirdDescriptionModifier, 0,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(26), thirdDescriptionStyle), composerImpl, 48, 4
                )
                val sharedWithModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val sharedWithText = ComposeHelpers.stringResource(R.string.shared_with, composerImpl)
                val sharedWithStyle = StyleResolver.resolve(AppTypography.heading(composerImpl), composerImpl)
                Components.label(
                    sharedWithText, sharedWithModifier, 0,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(26), sharedWithStyle), composerImpl, 48, 4
                )
                val spacers = Spacers.INSTANCE
                spacers.spacer(null, composerImpl, 48, 1)
                // Same reset-then-fill as the thermostat branch, with the list taken from the
                // detector's device.
                sharedDevices.element = ArrayList()
                // deviceState must hold a DeviceDX1Item in this branch; a DeviceNX1Item here
                // throws ClassCastException.
                val deviceSharedDevices = (deviceState.value as DeviceDX1Item).detector.device.sharedDevices
                if (deviceSharedDevices != null) {
                    for (sharedDevice in deviceSharedDevices.filterNotNull()) {
                        sharedDevices.element.add(sharedDevice)
                    }
                }
                composerImpl.startReplaceableGroup(-1449083462)
                for (sharedDevice in sharedDevices.element) {
                    if (sharedDevice.user?.email != null) {
                        val email = sharedDevice.user!!.email!!
                        val emailStyle = StyleResolver.resolve(AppTypography.body(composerImpl), composerImpl)
                        // Rows pass 0 as the last argument to ShareDeviceConfirmAction.
                        Components.iconLabel(
                            null, R.drawable.delete_icon, email,
                            TextStyle.copy(0, 16646143, 0L, Units.sp(20), emailStyle), 15, 0L,
                            ShareDeviceConfirmAction(sharedDevice, selectedState as MutableState<SharedDevice?>, showDeleteDialog, 0),
                            composerImpl, 24576, 33
                        )
                    }
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1449082718)
                if (sharedDevices.element.size == 0) {
                    val emptyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, spacing, 5)
                    val emptyText = ComposeHelpers.stringResource(R.string.no_shared_devices, composerImpl)
                    val emptyStyle = AppTypography.body(composerImpl)
                    val emptyLineHeight = Units.sp(26)
                    Components.label(
                        emptyText, emptyModifier, 0,
                        TextStyle.copy(
                            0, 16646142,
                            (ThemeAccess.current(composerImpl).content().mutedState.value as Color).value,
                            emptyLineHeight, emptyStyle
                        ),
                        composerImpl, 48, 4
                    )
                }
                composerImpl.end(false)
                spacers.spacer(null, composerImpl, 48, 1)
                val addAddressModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 50f, 0.0f, 0.0f, 13)
                val addAddressText = ComposeHelpers.stringResource(R.string.add_address, composerImpl)
                val addAddressStyle = StyleResolver.resolve(AppTypography.heading(composerImpl), composerImpl)
                Components.label(
                    addAddressText, addAddressModifier, 0,
                    TextStyle.copy(0, 16646143, 0L, Units.sp(26), addAddressStyle), composerImpl, 48, 4
                )
                spacers.spacer(null, composerImpl, 48, 1)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val background = Color.BACKGROUND
                val rowModifier = androidx.compose.foundation.a_2.e(fillMaxWidth, background)
                val rowAlignment = Alignments.rowAlignment

                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowNodeFactory = UiNodeDefaults.nodeFactory
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiNodeDefaults.setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocals, UiNodeDefaults.setCompositionLocals)
                val rowSetKeyHash = UiNodeDefaults.setCompositeKeyHash
                if (composerImpl.inserting || !UiHelpers.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    LayoutOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                LayoutOutlines.materializeContent(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                val verticalPadding = 16f
                val fieldModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    background
                )
                val fieldWeight = RowScopes.weight(rowScope, modifier, 0.8f)
                val emailValue = model.email.value
                // ShareDeviceTextHandler receives 0 here instead of 1.
                q3_2.h(
                    fieldModifier, fieldWeight, 5, Alignments.textFieldAlignment, emailValue,
                    ComposeHelpers.stringResource(R.string.email_example, composerImpl), null, false, 6, 7,
                    composerImpl.consume(AndroidLocals.localContext) as Context, ShareDeviceTextHandler(model, 0),
                    composerImpl, 905972742, 8, 192
                )
                composerImpl.startReplaceableGroup(-492369756)
                var selfShareState = composerImpl.rememberedValue()
                if (selfShareState === empty) {
                    selfShareState = ComposeHelpers.mutableStateOf(false)
                    composerImpl.updateRememberedValue(selfShareState)
                }
                composerImpl.end(false)
                val cannotShareWithSelf = selfShareState as MutableState<Boolean>
                // Same self-share flag handling as the thermostat branch, under its own group key.
                composerImpl.startReplaceableGroup(1048697239)
                if (cannotShareWithSelf.value) {
                    q3_2.r(0, composerImpl, ComposeHelpers.stringResource(R.string.cannot_share_device_with_yourself, composerImpl))
                    cannotShareWithSelf.value = false
                }
                composerImpl.end(false)
                val buttonColor = ThemeAccess.current(composerImpl).accent().main()
                val contentColor = ThemeAccess.current(composerImpl).content().onMain()
                val buttonShape = Shapes.rounded(spacing)
                val buttonPaddingSize = 4f
                val buttonPadding = Padding(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize)
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    RowScopes.weight(rowScope, modifier, 0.2f), spacing, 0.0f, spacing, 0.0f, 10
                )
                val buttonColors = ButtonDefaults.colors(
                    buttonColor, contentColor, Color.withAlpha(buttonColor, 0.5f), contentColor, composerImpl, 0
                )
                // The submit action and confirmButtonContent take 0 here, and the composable
                // lambda key differs from the thermostat one.
                ComposeFunctions.button(
                    ShareDeviceSubmitAction(model, focus, keyboard, deviceState, cannotShareWithSelf, 0), buttonModifier, false,
                    buttonShape, buttonColors, null, null, buttonPadding, null,
                    ComposeFunctions.composableLambda(composerImpl, -1451938625, confirmButtonContent(0, contentColor)),
                    composerImpl, 817889280, 356
                )
                // Closes the row, inner column, outer column and box in the same order as the
                // thermostat branch.
                LayoutOutlines.endLayout(composerImpl, false, true, false, false)
                spacers.spacer(null, composerImpl, 48, 1)
                LayoutOutlines.endLayout(composerImpl, false, true, false, false)
                LayoutOutlines.endLayout(composerImpl, false, true, false, false)
                LayoutOutlines.endLayout(composerImpl, false, true, false, false)
                return
            }
            // Wraps the detector content by passing a new variant-0 instance, built from the same
            // field values, to Surfaces.surface as its content lambda. The remembered flags live
            // in composer slots, not in the instance, so rebuilding it each pass keeps them.
            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Uses the constructor that takes navigator and sharedDevicesHolder before
                // deviceState.
                val content = ShareDeviceScreen(
                    viewModel as ShareDeviceViewModel, selectedState, navigator as NavController,
                    sharedDevicesHolder as Ref.ObjectRef<ArrayList<SharedDevice>>, deviceState,
                    focusManager as FocusManager, keyboardController as SoftwareKeyboardController, 0
                )
                Surfaces.surface(
                    null, null, 0L, 0L, 0.0f, 0.0f, null,
                    ComposeFunctions.composableLambda(composer, -845209991, content), composer, 12582912, 127
                )
                return
            }
            2 -> {
                shareThermostatContent(composer, changed)
                return
            }
            // Same as variant 1 for the thermostat, building variant 2 through the constructor
            // that takes deviceState before navigator.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val content = ShareDeviceScreen(
                    viewModel as ShareDeviceViewModel, selectedState, deviceState, navigator as NavController,
                    sharedDevicesHolder as Ref.ObjectRef<ArrayList<SharedDevice>>,
                    focusManager as FocusManager, keyboardController as SoftwareKeyboardController, 2
                )
                Surfaces.surface(
                    null, null, 0L, 0L, 0.0f, 0.0f, null,
                    ComposeFunctions.composableLambda(composer, -1186086599, content), composer, 12582912, 127
                )
                return
            }
            // Day, night and away temperature rows of the comfort settings
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Each row passes q3_2.e a title, the app-side temperature, the temperature from
                // deviceNX1Item, the enable flag and a toggle action. It also passes a
                // TemperatureChangeAction indexed 0, 1 or 2 for day, night and away.
                val dayModeTitle = ComposeHelpers.stringResource(R.string.day_mode, composer)
                val comfortSettings = navigator as MutableState<ComfortSettingsItem>
                // The day value is read through ComfortStates.settingsOf, while the night and away
                // values read comfortSettings.value directly.
                val dayTemperature = ComfortStates.settingsOf(comfortSettings).dayTemperature
                // A null temperature falls back to 22.0 for day and night and to 5.0 for away. For
                // example, a null nightTemperature with a device value of 19.5 passes 22.0 and
                // 19.5.
                val dayValue = dayTemperature ?: 22.0f
                val deviceDayTemperature = comfortSettings.value.deviceNX1Item.dayTemperature
                val deviceDayValue = deviceDayTemperature ?: 22.0f
                // selectedState holds the day flag in this variant; the cast throws if it holds a
                // non-Boolean.
                val dayModeEnabled = selectedState.value as Boolean
                val composerImpl = composer as ComposerImpl
                // The day toggle is remembered keyed on selectedState, so it is rebuilt only when
                // changed sees a different state object or nothing is stored yet. Night and away
                // follow the same pattern with their own states and selectors 10 and 11.
                composerImpl.startReplaceableGroup(1157296644)
                val dayChanged = composerImpl.changed(selectedState)
                var dayToggle = composerImpl.rememberedValue()
                if (dayChanged || dayToggle === empty) {
                    dayToggle = ToggleAction(selectedState, 9)
                    composerImpl.updateRememberedValue(dayToggle)
                }
                composerImpl.end(false)
                // In this variant these three fields hold the comfort collaborators. All three
                // rows share them and differ only in the TemperatureChangeAction index.
                val temperatureState = sharedDevicesHolder as MutableState<*>
                val mqttViewModel = focusManager as MqttSharedViewModel
                val confirmState = keyboardController as MutableState<*>
                q3_2.e(
                    dayModeTitle, dayValue, deviceDayValue, dayModeEnabled, 0.0f, 0.0f, 0.0f, "TODO", false,
                    dayToggle as Function1<*, *>,
                    TemperatureChangeAction(temperatureState, comfortSettings, mqttViewModel, confirmState, 0),
                    composerImpl, 12582912, 0, 368
                )
                val nightModeTitle = ComposeHelpers.stringResource(R.string.night_mode, composerImpl)
                val nightTemperature = comfortSettings.value.nightTemperature
                val nightValue = nightTemperature ?: 22.0f
                val deviceNightTemperature = comfortSettings.value.deviceNX1Item.nightTemperature
                val deviceNightValue = deviceNightTemperature ?: 22.0f
                val nightModeEnabled = deviceState.value as Boolean
                composerImpl.startReplaceableGroup(1157296644)
                val nightChanged = composerImpl.changed(deviceState)
                var nightToggle = composerImpl.rememberedValue()
                if (nightChanged || nightToggle === empty) {
                    nightToggle = ToggleAction(deviceState, 10)
                    composerImpl.updateRememberedValue(nightToggle)
                }
                composerImpl.end(false)
                q3_2.e(
                    nightModeTitle, nightValue, deviceNightValue, nightModeEnabled, 0.0f, 0.0f, 0.0f, "TODO", false,
                    nightToggle as Function1<*, *>,
                    TemperatureChangeAction(temperatureState, comfortSettings, mqttViewModel, confirmState, 1),
                    composerImpl, 12582912, 0, 368
                )
                val awayModeTitle = ComposeHelpers.stringResource(R.string.away_mode, composerImpl)
                val awayTemperature = comfortSettings.value.awayTemperature
                val awayValue = awayTemperature ?: 5.0f
                val deviceAwayTemperature = comfortSettings.value.deviceNX1Item.awayTemperature
                val deviceAwayValue = deviceAwayTemperature ?: 5.0f
                // viewModel carries the away-mode flag state in this variant, read as Boolean
                // below.
                val awayModeState = viewModel as MutableState<*>
                val awayModeEnabled = awayModeState.value as Boolean
                composerImpl.startReplaceableGroup(1157296644)
                val awayChanged = composerImpl.changed(awayModeState)
                var awayToggle = composerImpl.rememberedValue()
                if (awayChanged || awayToggle === empty) {
                    awayToggle = ToggleAction(awayModeState, 11)
                    composerImpl.updateRememberedValue(awayToggle)
                }
                composerImpl.end(false)
                q3_2.e(
                    awayModeTitle, awayValue, deviceAwayValue, awayModeEnabled, 0.0f, 0.0f, 0.0f, "TODO", false,
                    awayToggle as Function1<*, *>,
                    TemperatureChangeAction(temperatureState, comfortSettings, mqttViewModel, confirmState, 2),
                    composerImpl, 12582912, 0, 368
                )
                return
            }
        }
    }
}
