@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel

/**
 * Add-device step 7, joining the device's own Wi-Fi network (kind 1 of the merged
 * app.ui.compose.ReviewCardContent2, moved here): changed is the step's image, title its text and
 * subtitle the label of the button to the Wi-Fi settings.
 */
class RegisterStep7Content {
    @JvmField val kind: Int
    @JvmField val changed: Int
    @JvmField val title: String
    @JvmField val subtitle: String
    @JvmField val errorState: Any?
    @JvmField val callback: Any?

    constructor(changed: Int, title: String, subtitle: String, errorState: MutableState<Boolean>, context: Context) {
        this.kind = 1
        this.changed = changed
        this.title = title
        this.subtitle = subtitle
        this.errorState = errorState
        this.callback = context
    }

    @Composable
    operator fun invoke(p1: DeviceStepComposables) {
        run {
            val screen = p1
            val composer = currentComposer
            var bits = 0
            // When the low bits carry no state for the scope, they are filled from the composer: 4
            // if the scope changed, 2 if not.
            if ((bits and 0xe) == 0) {
                bits = bits or (if (!composer.changed(screen)) 2 else 4)
            }
            // Nothing changed: skip recomposition
            if ((bits and 0x5b) == 18) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            HelpHeader(true, StepStyles.header)
            // Shifting by 6 and masking with 0x380 moves the scope's changed bits into the third
            // slot, e.g. 4 shl 6 = 256.
            screen.showIconLabel(changed)
            HelpText(title)
            Spacer(Modifier.height(20.dp))
            AnnotatedHelpText(
                highlightedText(
                    stringResource(R.string.register_device_step_7_description_2),
                    StepStyles.textColor,
                    Pair(
                        stringResource(R.string.register_device_step_7_description_2_bold),
                        StepStyles.bold
                    )
                )
            )
            Spacer(Modifier.height(15.dp))
            PrimaryButton(
                subtitle,
                Modifier.fillMaxWidth(),
                onClick = actions.ContextAction(callback as Context, 2) as () -> Unit
            )
            // Kind 1 always stores a MutableState here, so the cast only holds on this branch.
            val errorVisible = errorState as MutableState<Boolean>
            if (errorVisible.value) {
                val dialogTitle = stringResource(R.string.dialog_error_title)
                val dialogMessage = stringResource(R.string.connect_to_cytavik_network)
                val okText = stringResource(R.string.ok)
                val composerImpl = composer
                // Each remembered action sits in its own group and is rebuilt only when the state
                // object changes or nothing is stored yet.
                composerImpl.startReplaceableGroup(1157296644)
                val firstChanged = composerImpl.changed(errorVisible)
                var firstRemembered = composerImpl.rememberedValue()
                if (firstChanged || firstRemembered === Composer.Empty) {
                    firstRemembered = StateAction(errorVisible, 21)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                composerImpl.endReplaceableGroup()
                // This first action goes to the dismiss slot and the second to the confirm slot;
                // both receive the same state.
                val dismissAction = firstRemembered as () -> Unit
                composerImpl.startReplaceableGroup(1157296644)
                val secondChanged = composerImpl.changed(errorVisible)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondChanged || secondRemembered === Composer.Empty) {
                    secondRemembered = StateAction(errorVisible, 22)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                composerImpl.endReplaceableGroup()
                ConfirmDialog(
                    dialogTitle,
                    dialogMessage,
                    okText,
                    dismissAction,
                    secondRemembered as () -> Unit
                )
            }
        }
    }
}
