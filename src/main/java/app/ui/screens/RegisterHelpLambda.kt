/*
 * Draws several Compose screens of the add-device flow from one callable: the kind chooses which
 * body runs, and the three constructor arguments carry that body's inputs. The composer calls
 * invoke with a receiver, itself and the change flags. Kind 0 builds two settings menu items,
 * kinds 1 to 4 go through helpScreenContent to draw register steps inside a DeviceStepComposables
 * scope, and any other kind wraps a screen body in a white Surface. Each body casts the three
 * arguments to the types it expects, so a kind built with the wrong arguments throws
 * ClassCastException on first use. Every group or node that is started is ended within the same
 * branch, which keeps the composer's slot table in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.actions.LambdaAction
import app.ui.components.AnnotatedHelpText
import app.ui.components.ClickableHelpText
import app.ui.components.HelpCheckbox
import app.ui.components.HelpText
import app.ui.components.InfoRow
import app.ui.components.highlightedText
import app.ui.effects.HelpHeader
import app.ui.helpcontent.HelpContentSingletons
import app.ui.screens2.ScreenLambda
import app.device.ui.AddDeviceFlowBase
import app.device.ui.DeviceStepComposables
import app.ui.registerhelp.RegisterHelpSingletons
import app.ui.statelambdas.StateSetterLambda
import app.ui.theme.AppTheme
import app.ui.viewmodellambdas.ViewModelLambda
import com.google.android.gms.internal.measurement.LabeledTextField
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * The argument fields have no fixed type; their meaning depends on kind. For kind 1, for example,
 * primaryArg is the checkbox state, secondArg the step-1 view model and thirdArg the callback
 * given to LambdaAction.
 */
internal class RegisterHelpLambda(
    private val kind: Int,
    private val primaryArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Draws register step 1, 4, 5 or 8 in the given scope. The flags are copied into a local
     * because the receiver check below may add bits to them. Kind 4 takes the final else branch.
     */
    private fun helpScreenContent(scope: DeviceStepComposables, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        when (kind) {
            1 -> {
                // When the caller left the receiver's bits (mask 0xe) empty, the composer is asked
                // whether the scope differs from last time, and 4 or 2 is recorded; for example,
                // flags 0 with an unchanged scope become 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The step is skipped only when the masked flags equal 18 and the composer is
                // skipping. With the 2 from the example above, 2 and 0x5b is 2, so the step is
                // drawn.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shifting by 6 and masking with 0x380 moves the receiver's bits to the position
                // StepImage reads for its own receiver; for example, 4 becomes 256.
                scope.StepImage(R.drawable.add_device_image_1, null, composer, (changed shl 6) and 0x380, 2)
                HelpText(stringResource(R.string.register_device_step_1_description_1, composer), null, 0, null, composer, 0, 14)
                Spacer(Modifier.height(36.dp), composer)
                // The same receiver bits, shifted by 3 into mask 0x70, are reused by every
                // StepSpacer call in this step; for example, 4 becomes 32.
                val spacerChanged = (changed shl 3) and 0x70
                scope.StepSpacer(null, composer, spacerChanged, 1)
                // The description shows its bold phrase in its own style, and a tap runs a
                // LambdaAction built from the step-1 view model and the callback in thirdArg.
                ClickableHelpText(
                    highlightedText(
                        stringResource(R.string.register_device_step_1_description_2, composer),
                        AppTheme.current(composer).colors.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_1_description_2_bold, composer),
                            HelpContentSingletons.step1BoldStyle
                        )
                    ),
                    LambdaAction(secondArg as AddDeviceStep1ViewModel, 12, thirdArg as Function1<*, *>),
                    composer,
                    0
                )
                scope.StepSpacer(null, composer, spacerChanged, 1)
                val text = stringResource(R.string.register_device_step_1_description_3, composer)
                // primaryArg is the checkbox state. It is read during composition, so the checkbox
                // shows its current value and is redrawn when that value changes.
                val checkedState = primaryArg as MutableState<Boolean>
                val checked = checkedState.value
                // The remembered setter sits in its own replaceable group, so its slot keeps a
                // stable position.
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(checkedState)
                var onCheckedChange = composer.rememberedValue()
                // A new StateSetterLambda is built only when nothing is stored yet or a different
                // state object is passed, so recompositions reuse the same callback instance.
                if (stateChanged || onCheckedChange === Composer.Empty) {
                    onCheckedChange = StateSetterLambda(checkedState, 22)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceableGroup()
                HelpCheckbox(text, checked, onCheckedChange as Function1<*, *>, composer, 0, 0)
                scope.StepSpacer(null, composer, spacerChanged, 1)
            }

            2 -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                scope.StepImage(R.drawable.add_device_image_4, null, composer, (changed shl 6) and 0x380, 2)
                // Only DX1 gets the detector wording and styles; a null or any other device uses
                // the device text.
                val deviceEnum = primaryArg as DeviceEnum?
                val description: AnnotatedString
                if (deviceEnum == DeviceEnum.DX1) {
                    // Each branch opens its own replaceable group, so the composer can tell the
                    // two texts' slots apart when the device type changes.
                    composer.startReplaceableGroup(-1266192177)
                    // secondArg is the device name. It is inserted into the string and highlighted
                    // together with the bold phrase.
                    val deviceName = secondArg as String
                    description = highlightedText(
                        stringResource(R.string.register_detector_step_4_description_1, arrayOf(deviceName), composer),
                        AppTheme.current(composer).colors.textColor,
                        Pair(deviceName, HelpContentSingletons.step4DetectorNameStyle),
                        Pair(
                            stringResource(R.string.register_device_step_4_description_1_bold, composer),
                            HelpContentSingletons.step4DetectorBoldStyle
                        )
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1266191770)
                    val deviceName = secondArg as String
                    description = highlightedText(
                        stringResource(R.string.register_device_step_4_description_1, arrayOf(deviceName), composer),
                        AppTheme.current(composer).colors.textColor,
                        Pair(deviceName, HelpContentSingletons.step4DeviceNameStyle),
                        Pair(
                            stringResource(R.string.register_device_step_4_description_1_bold, composer),
                            HelpContentSingletons.step4DeviceBoldStyle
                        )
                    )
                    composer.endReplaceableGroup()
                }
                AnnotatedHelpText(description, null, null, composer, 0, 6)
                Spacer(Modifier.height(36.dp), composer)
                val spacerChanged = (changed shl 3) and 0x70
                scope.StepSpacer(null, composer, spacerChanged, 1)
                // The password field spans the full width, with 64 dp side insets and 16 dp
                // vertical insets, on a white background.
                val inputModifier = Modifier.fillMaxWidth()
                    .padding(64.dp, 16.dp, 64.dp, 16.dp)
                    .background(Color.White)
                val viewModel = thirdArg as AddDeviceStep4ViewModel
                // The password is read from the view model's state on each composition, and a
                // ViewModelLambda over the same view model is passed to the field.
                val password = viewModel.password.value as String
                LabeledTextField(
                    inputModifier,
                    password,
                    stringResource(R.string.password, composer),
                    null,
                    false,
                    7,
                    composer.consume(LocalContext) as Context,
                    ViewModelLambda(viewModel, 12),
                    composer,
                    2293760,
                    24
                )
                scope.StepSpacer(null, composer, spacerChanged, 1)
                // An info row with an icon and the second description closes the step.
                InfoRow(
                    null,
                    R.drawable.info_icon,
                    stringResource(R.string.register_device_step_4_description_2, composer),
                    null,
                    0,
                    0L,
                    HelpContentSingletons.step4InfoContent,
                    composer,
                    1572864,
                    57
                )
            }

            3 -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                HelpHeader(true, HelpContentSingletons.step5Header, composer, 54, 0)
                // The first locale of the app's resources decides the image language. Exactly "ro"
                // picks the Romanian images, and any other language, for example "fr", falls back
                // to the _en images.
                val context = composer.consume(LocalContext) as Context
                val language = if (context.resources.configuration.locales[0].language == "ro") "ro" else "en"
                if (language == "ro") {
                    // The nested groups follow the language and device choice, four combinations
                    // in all, each with its own key, so switching either choice swaps the image
                    // slot cleanly.
                    composer.startReplaceableGroup(-1771750829)
                    if ((primaryArg as DeviceEnum?) == DeviceEnum.DX1) {
                        composer.startReplaceableGroup(-1771750781)
                        scope.StepImage(R.drawable.add_detector_image_5, null, composer, (changed shl 6) and 0x380, 2)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1771750686)
                        scope.StepImage(R.drawable.add_device_image_5, null, composer, (changed shl 6) and 0x380, 2)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1771750583)
                    if ((primaryArg as DeviceEnum?) == DeviceEnum.DX1) {
                        composer.startReplaceableGroup(-1771750535)
                        scope.StepImage(R.drawable.add_detector_image_5_en, null, composer, (changed shl 6) and 0x380, 2)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1771750437)
                        scope.StepImage(R.drawable.add_device_image_5_en, null, composer, (changed shl 6) and 0x380, 2)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                // secondArg and thirdArg are already formatted paragraph texts. The first is built
                // on the theme's text colour with its bold phrase styled; the second is built on
                // the link colour with its blue phrase styled.
                AnnotatedHelpText(
                    highlightedText(
                        secondArg as String,
                        AppTheme.current(composer).colors.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_5_description_1_bold, composer),
                            HelpContentSingletons.step5BoldStyle
                        )
                    ),
                    null,
                    null,
                    composer,
                    0,
                    6
                )
                Spacer(Modifier.height(20.dp), composer)
                AnnotatedHelpText(
                    highlightedText(
                        thirdArg as String,
                        AppTheme.current(composer).colors.linkColor,
                        Pair(
                            stringResource(R.string.register_device_step_5_description_2_blue, composer),
                            RegisterHelpSingletons.step5BlueStyle
                        )
                    ),
                    null,
                    null,
                    composer,
                    0,
                    6
                )
            }

            else -> {
                // This branch never reads the receiver, so it checks only the caller's flags. When
                // they mask with 0x51 to 16 and the composer is skipping, the whole screen is left
                // as it was.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Keyed on Unit, the effect starts once when this content enters composition and
                // is disposed when it leaves, not on every recomposition.
                DisposableEffect(Unit, ViewModelLambda(primaryArg as AddDeviceStep8ViewModel, 13), composer)
                HelpHeader(true, RegisterHelpSingletons.step8Header, composer, 54, 0)
                val columnModifier = Modifier.fillMaxSize()
                // Both states are read inside the body, so the image and the text are redrawn when
                // those states change.
                val imageState = secondArg as State<Painter>
                val textState = thirdArg as State<String>
                // Column(Modifier.fillMaxSize()) { Image(...); HelpText(...) }
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new layout node is created; later passes reuse the node
                // already in the slot table.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the resolved composition locals are set on the node
                // through Updater, which writes only when inserting or when the value differs.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is kept as a remembered value, so it is applied to the
                // node only on insert or when the hash changes.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                // The materializer applies the column modifier, fillMaxSize here, to the node
                // before its children are composed.
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The image fills the width with 30 dp side insets and a 10 dp top inset, and the
                // text below it gets a 60 dp top padding.
                val imageModifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 10.dp, end = 30.dp)
                Image(imageState.value, null, imageModifier, null, null, 0.0f, null, composer, 56, 120)
                HelpText(textState.value, Modifier.padding(top = 60.dp), 3, null, composer, 48, 8)
                // Closes, in order, the content group, the node and the two outer groups opened
                // above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * The receiver, composer and flags arrive untyped, and each branch casts them to the types its
     * kind expects.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 0 ignores the receiver, so only the caller's flags and the skipping state
                // decide whether the two items are redrawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // For kind 0 the arguments are the context, the settings view model and the
                // selection callback. Both menu items share them and differ only in the index
                // given to MenuItemLambda.
                val context = primaryArg as Context
                val viewModel = secondArg as AppSettingsViewModel
                val onSelected = thirdArg as Function1<*, *>
                DropdownMenuItem(
                    SettingsMenuSingletons.firstItemText,
                    MenuItemLambda(context, viewModel, onSelected, 0),
                    null, null, null, false, null, null, null, composer, 6, 508
                )
                DropdownMenuItem(
                    SettingsMenuSingletons.secondItemText,
                    MenuItemLambda(context, viewModel, onSelected, 1),
                    null, null, null, false, null, null, null, composer, 6, 508
                )
            }

            // Kinds 1 to 4 share the step-drawing code; kind 4 reaches its final branch, the
            // step-8 screen.
            1, 2, 3, 4 -> helpScreenContent(
                receiver as DeviceStepComposables,
                composerArg as Composer,
                (changedArg as Number).toInt()
            )

            else -> {
                // Any other kind, such as 5 or a negative number, treats the receiver as padding
                // and checks it for changes in the same way as the step bodies.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the top inset from the padding is applied; the bottom and side insets are
                // not. The content is wrapped in a tracked composableLambda so it can recompose
                // without rerunning this body, and the three arguments are passed on as the flow,
                // an optional bundle and a state.
                Surface(
                    Modifier.padding(top = padding.calculateTopPadding()),
                    null,
                    Color.White,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composableLambda(
                        composer,
                        -1044299836,
                        true,
                        screenLambdaBody(
                            primaryArg as AddDeviceFlowBase,
                            secondArg as Bundle?,
                            thirdArg as MutableState<*>,
                            4
                        )
                    ),
                    composer,
                    12583296,
                    122
                )
            }
        }
    }
}
