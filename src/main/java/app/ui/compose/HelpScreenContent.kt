/*
 * Renders one of three small bodies chosen by kind, and the type of callback depends on that
 * choice. Kind 0 needs a Painter for a 24 dp icon. Kind 1 needs a two-argument function for the
 * device item. Other kinds need a one-argument function for the next button. For kind 1 and for
 * other kinds, the click action is kept in a remembered group keyed on callback, so it is rebuilt
 * only when callback changes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.ui.DeviceStepComposables
import app.device.ui.NextAction
import app.device.ui.TitleText
import app.ui.action.CallbackAction
import app.device.ui.DeviceItem
import app.device.ui.PrimaryButton as ActionButton
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum

// kind 0 draws the button icon, kind 1 the thermostat help page, other kinds the next button
class HelpScreenContent(
    private val flags: Int,
    private val kind: Int,
    private val callback: Any?,
) {

    /**
     * Handles every kind except 0 and branches on kind again. From invoke, changed is always 0.
     */
    @Composable
    fun helpContent(scope: DeviceStepComposables, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                var changedFlags = changed
                // If the three scope bits (mask 14) are unset, they are filled in: 4 if the
                // composer reports scope changed, else 2.
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
                }
                // With changed 0, changedFlags is 2 or 4, which mask 91 reduces to 2 or 0, never
                // 18. So the body always runs on this path.
                if ((changedFlags and 91) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(top = 20.dp)
                    TitleText(
                        stringResource(R.string.thermostats),
                        modifier
                    )
                    scope.showLoading()
                    val device = DeviceEnum.NX1
                    val modifier2 = Modifier.padding(top = 10.dp)
                    // For kind 1, callback must be a two-argument function, or this cast throws.
                    val onDeviceSelected = callback as Function2<*, *, *>
                    composer.startReplaceableGroup(1157296644)
                    val callbackChanged = composer.changed(onDeviceSelected)
                    var selectAction = composer.rememberedValue()
                    // A new CallbackAction is created and stored on first composition or when
                    // onDeviceSelected changes, so DeviceItem never keeps a stale callback.
                    if (callbackChanged || selectAction == Composer.Empty) {
                        selectAction = CallbackAction(onDeviceSelected, 17)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceableGroup()
                    DeviceItem(
                        modifier2,
                        device,
                        selectAction as () -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // With changed 0, (0 and 81) is 0, not 16, so the button is always drawn when
                // reached from invoke.
                if ((changed and 81) != 16 || !composer.skipping) {
                    val nextText = stringResource(R.string.next)
                    val modifier = Modifier.fillMaxWidth()
                    val onNext = callback as Function1<*, *>
                    composer.startReplaceableGroup(1157296644)
                    val callbackChanged = composer.changed(onNext)
                    var nextAction = composer.rememberedValue()
                    // The NextAction is rebuilt only when onNext changes or the slot is still
                    // Empty; otherwise the stored one is reused.
                    if (callbackChanged || nextAction == Composer.Empty) {
                        nextAction = NextAction(5, onNext as (Any?) -> Any?)
                        composer.updateRememberedValue(nextAction)
                    }
                    composer.endReplaceableGroup()
                    ActionButton(nextText, modifier, onClick = nextAction as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    @Composable
    operator fun invoke(receiver: Any) {
        val composer = currentComposer
        // Because changed is fixed at 0, every skip test below fails and the content is always
        // composed.
        val changed = 0
        when (kind) {
            0 -> {
                if ((changed and 81) != 16 || !composer.skipping) {
                    // An unspecified tint leaves the painter's own colours untouched.
                    val tint = Color.Unspecified
                    Icon(
                        callback as Painter,
                        null,
                        Modifier.size(24.dp),
                        tint
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // The receiver must be a DeviceStepComposables, or the cast throws.
            1 -> helpContent(receiver as DeviceStepComposables, composer, changed)

            else -> helpContent(receiver as DeviceStepComposables, composer, changed)
        }
    }
}
