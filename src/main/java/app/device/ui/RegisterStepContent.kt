@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import actions.ActionLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel

/**
 * The Back and Next buttons of add-device steps (kinds 1 and 2 of the merged
 * app.ui.compose.RegisterStepContent, moved here): 1 enables Next from a Boolean state, 2 from
 * the password step's view model.
 */
class RegisterStepContent {
    @JvmField
    val kind: Int

    @JvmField
    val textOrBack: Any?

    @JvmField
    val hintOrAction: Any?

    @JvmField
    val changedFlags: Int

    @JvmField
    val stateOrCallback: Any?

    /**
     * The navigation constructor takes the kind explicitly; hintOrAction and stateOrCallback
     * depend on that kind.
     */
    constructor(onBack: () -> Unit, changedFlags: Int, action: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        textOrBack = onBack
        this.changedFlags = changedFlags
        hintOrAction = action
        stateOrCallback = callback
    }

    // Back and next buttons of a registration help screen.
    @Composable
    fun navigationButtons(scope: DeviceStepComposables, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (kind) {
            1 -> {
                // With no change signalled and a composer that can skip, the buttons are not
                // recomposed.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val backLabel = stringResource(R.string.back)
                val fillWidth = Modifier.fillMaxWidth()
                val backModifier = fillWidth.padding(bottom = 10.dp)
                val backIcon = q3_2.g0()
                val onBack = textOrBack as () -> Unit
                val ui = composer
                ui.startReplaceableGroup(1157296644)
                val backChanged = ui.changed(onBack)
                var onBackClick = ui.rememberedValue()
                // The back callback is rebuilt only when onBack changes or nothing is remembered
                // yet, so recomposition keeps the same instance.
                if (backChanged || onBackClick === empty) {
                    onBackClick = BackClickLambda(onBack, 11)
                    ui.updateRememberedValue(onBackClick)
                }
                ui.endReplaceableGroup()
                SecondaryButton(backLabel, backModifier, icon = backIcon, onClick = onBackClick as () -> Unit)
                val nextLabel = stringResource(R.string.next)
                // For kind 1 the next button is enabled from a boolean state.
                val nextEnabled = (stateOrCallback as MutableState<*>).value as Boolean
                val onNext = hintOrAction as (Any?) -> Any?
                ui.startReplaceableGroup(1157296644)
                val nextChanged = ui.changed(onNext)
                var onNextClick = ui.rememberedValue()
                if (nextChanged || onNextClick === empty) {
                    onNextClick = NextAction(4, onNext)
                    ui.updateRememberedValue(onNextClick)
                }
                ui.endReplaceableGroup()
                PrimaryButton(nextLabel, fillWidth, nextEnabled, null, onNextClick as () -> Unit)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val backLabel = stringResource(R.string.back)
                val fillWidth = Modifier.fillMaxWidth()
                val backModifier = fillWidth.padding(bottom = 10.dp)
                val backIcon = q3_2.g0()
                val onBack = textOrBack as () -> Unit
                val ui = composer
                ui.startReplaceableGroup(1157296644)
                val backChanged = ui.changed(onBack)
                var onBackClick = ui.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = BackClickLambda(onBack, 14)
                    ui.updateRememberedValue(onBackClick)
                }
                ui.endReplaceableGroup()
                SecondaryButton(backLabel, backModifier, icon = backIcon, onClick = onBackClick as () -> Unit)
                val nextLabel = stringResource(R.string.next)
                // For the other kinds the enabled flag comes from the view model, and the click
                // passes the model to the stored callback.
                val model = hintOrAction as AddDeviceStep4ViewModel
                PrimaryButton(nextLabel, fillWidth, model.isValid.value as Boolean, null,
                        ActionLambda(stateOrCallback as (Any?, Any?) -> Any?, 15, model))
            }
        }
    }


    @Composable
    operator fun invoke(p1: DeviceStepComposables) {
        navigationButtons(p1, currentComposer, 0)
    }
}
