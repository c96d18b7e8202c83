@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.actions.LambdaAction
import app.actions.DispatchLambda as ViewModelLambda
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * Bodies of add-device steps (kinds 1 to 4 of the merged app.ui.screens.RegisterHelpLambda, moved
 * here). The three Any? arguments are cast to a different type per kind, so the caller must pass
 * them in the order and types that the chosen branch expects.
 */
class RegisterHelpContent(
    private val kind: Int,
    private val primaryArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {

    /**
     * Handles the step-help bodies for kinds 1 to 4. kind 1 is the first step, 2 the password
     * step, 3 the fifth step and any other value the eighth step.
     */
    @Composable
    private fun helpScreenContent(scope: DeviceStepComposables, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        when (kind) {
            1 -> {
                // The low three bits describe the scope argument. If the caller left them unset,
                // ask the composer: 4 means the scope changed and 2 means it did not.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // A masked value of 18 means the scope is known unchanged and no other tracked bit
                // is set. In that case, when the composer allows it, the whole group is skipped
                // and the previous output is reused.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The scope's changed bits are shifted into the slot StepImage uses for its
                // receiver, so StepImage can skip on its own when the scope is stable.
                scope.showIconLabel(R.drawable.add_device_image_1)
                HelpText(stringResource(R.string.register_device_step_1_description_1))
                Spacer(Modifier.height(36.dp))
                // The scope's bits are shifted up one parameter slot, to bits 4 to 6. This value
                // is shared by every StepSpacer call below.
                val spacerChanged = (changed shl 3) and 0x70
                scope.showLoading()
                ClickableHelpText(
                    highlightedText(
                        stringResource(R.string.register_device_step_1_description_2),
                        StepStyles.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_1_description_2_bold),
                            StepStyles.bold
                        )
                    ),
                    LambdaAction(secondArg as AddDeviceStep1ViewModel, 12, thirdArg as Function1<*, *>)
                )
                scope.showLoading()
                val text = stringResource(R.string.register_device_step_1_description_3)
                // primaryArg must be a MutableState<Boolean> that the caller owns, so the checkbox
                // value survives recomposition of this lambda.
                val checkedState = primaryArg as MutableState<Boolean>
                val checked = checkedState.value
                // The setter is remembered and rebuilt only when the state object itself changes.
                // Without this, every recomposition would hand HelpCheckbox a new callback and
                // stop it from skipping.
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(checkedState)
                var onCheckedChange = composer.rememberedValue()
                // Composer.Empty marks the first composition, when nothing has been remembered
                // yet.
                if (stateChanged || onCheckedChange === Composer.Empty) {
                    onCheckedChange = StateSetterLambda(checkedState, 22)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceableGroup()
                HelpCheckbox(text, checked, onCheckedChange as (Boolean) -> Unit)
                scope.showLoading()
            }

            2 -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                scope.showIconLabel(R.drawable.add_device_image_4)
                // A null device falls to the else branch and gets the generic device wording.
                val deviceEnum = primaryArg as DeviceEnum?
                val description: AnnotatedString
                if (deviceEnum == DeviceEnum.DX1) {
                    // Each branch opens its own group with a distinct key, so switching device
                    // type replaces the text slots instead of reusing the wrong ones.
                    composer.startReplaceableGroup(-1266192177)
                    // secondArg is the device name. It is substituted into the sentence and also
                    // highlighted by matching its text.
                    val deviceName = secondArg as String
                    description = highlightedText(
                        stringResource(R.string.register_detector_step_4_description_1, deviceName),
                        StepStyles.textColor,
                        Pair(deviceName, StepStyles.bold),
                        Pair(
                            stringResource(R.string.register_device_step_4_description_1_bold),
                            StepStyles.bold
                        )
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1266191770)
                    val deviceName = secondArg as String
                    description = highlightedText(
                        stringResource(R.string.register_device_step_4_description_1, deviceName),
                        StepStyles.textColor,
                        Pair(deviceName, StepStyles.bold),
                        Pair(
                            stringResource(R.string.register_device_step_4_description_1_bold),
                            StepStyles.bold
                        )
                    )
                    composer.endReplaceableGroup()
                }
                AnnotatedHelpText(description)
                Spacer(Modifier.height(36.dp))
                val spacerChanged = (changed shl 3) and 0x70
                scope.showLoading()
                val inputModifier = Modifier.fillMaxWidth()
                    .padding(64.dp, 16.dp, 64.dp, 16.dp)
                    .background(Color.White)
                // The field reads the password held in the view model, and edits go back through
                // ViewModelLambda. The view model is the single source of truth.
                val viewModel = thirdArg as AddDeviceStep4ViewModel
                val password = viewModel.input.value as String
                LabeledTextField(
                    inputModifier,
                    password,
                    stringResource(R.string.password),
                    false,
                    ImeAction.Done,
                    LocalContext.current as Context,
                    ViewModelLambda(viewModel, 12) as (String) -> Unit
                )
                scope.showLoading()
                InfoRow(
                    R.drawable.info_icon,
                    stringResource(R.string.register_device_step_4_description_2),
                    StepStyles.infoContent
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
                HelpHeader(true, StepStyles.header)
                val context = LocalContext.current as Context
                // Only a Romanian primary locale gets the Romanian images. Every other language
                // falls back to English.
                val language = if (context.resources.configuration.locales[0].language == "ro") "ro" else "en"
                if (language == "ro") {
                    // There are four distinct group keys, one for each language and device pair,
                    // so a locale or device change swaps the image slot cleanly.
                    composer.startReplaceableGroup(-1771750829)
                    if ((primaryArg as DeviceEnum?) == DeviceEnum.DX1) {
                        composer.startReplaceableGroup(-1771750781)
                        scope.showIconLabel(R.drawable.add_detector_image_5)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1771750686)
                        scope.showIconLabel(R.drawable.add_device_image_5)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1771750583)
                    if ((primaryArg as DeviceEnum?) == DeviceEnum.DX1) {
                        composer.startReplaceableGroup(-1771750535)
                        scope.showIconLabel(R.drawable.add_detector_image_5_en)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1771750437)
                        scope.showIconLabel(R.drawable.add_device_image_5_en)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                // secondArg is already-resolved text. Only its bold fragment is looked up here,
                // and it must occur inside that text to be highlighted.
                AnnotatedHelpText(
                    highlightedText(
                        secondArg as String,
                        StepStyles.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_5_description_1_bold),
                            StepStyles.bold
                        )
                    )
                )
                Spacer(Modifier.height(20.dp))
                // This text is coloured with the theme's link colour. The blue fragment must
                // appear within thirdArg to be styled.
                AnnotatedHelpText(
                    highlightedText(
                        thirdArg as String,
                        StepStyles.linkColor,
                        Pair(
                            stringResource(R.string.register_device_step_5_description_2_blue),
                            StepStyles.blue
                        )
                    )
                )
            }

            else -> {
                // This variant checks a different mask, 0x51 against 16, because this body does
                // not track a receiver argument.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The Unit key means the effect starts once when this content enters composition,
                // and its disposal runs when the content leaves.
                DisposableEffect(Unit, ViewModelLambda(primaryArg as AddDeviceStep8ViewModel, 13) as DisposableEffectScope.() -> DisposableEffectResult)
                HelpHeader(true, StepStyles.header)
                val columnModifier = Modifier.fillMaxSize()
                // Both values are read through State, so a change to the image or the text
                // recomposes only this column.
                val imageState = secondArg as State<Painter>
                val textState = thirdArg as State<String>
                // Top arrangement with start alignment is the default Column layout.
                Column(columnModifier) {
                    val imageModifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 10.dp, end = 30.dp)
                    Image(imageState.value, null, imageModifier)
                    HelpText(textState.value, Modifier.padding(top = 60.dp), 3)
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: DeviceStepComposables) {
        helpScreenContent(scope, currentComposer, 0)
    }
}
