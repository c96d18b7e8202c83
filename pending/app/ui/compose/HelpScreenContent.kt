package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.ui.DeviceStepComposables
import app.ui.action.CallbackAction
import app.ui.device.constStyleOutput
import app.ui.style.style
import app.ui.text.TitleText
import app.ui.theme.titleStyle
import app.ui.widget.ActionButton
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum

// kind 0 draws the button icon, kind 1 the thermostat help page, other kinds the next button
class HelpScreenContent(
    private val flags: Int,
    private val kind: Int,
    private val callback: Any?,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Draws the content for kind 1 and for every kind other than 0. Kind 1 expects callback to be
     * a Function2 and the other kinds expect a Function1; any other value fails the cast.
     */
    fun helpContent(scope: DeviceStepComposables, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                var changedFlags = changed
                // When the caller gives no state for the scope, it is checked here: 4 means
                // changed and 2 means unchanged.
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
                }
                if ((changedFlags and 91) != 18 || !composer.skipping) {
                    val modifier = Modifier.padding(top = 20.dp)
                    TitleText(
                        stringResource(R.string.thermostats, composer),
                        modifier,
                        0,
                        x1.d0_2.a(0, 16646143, 0L, 26.sp, style(titleStyle(composer), composer)),
                        composer,
                        48,
                        4
                    )
                    // Moves the scope's change bits into the slot used for StepDivider's receiver
                    // argument.
                    scope.StepDivider(null, composer, (changedFlags shl 3) and 112, 1)
                    val device = DeviceEnum.NX1
                    val modifier2 = Modifier.padding(top = 10.dp)
                    val onDeviceSelected = callback as Function2<*, *, *>
                    // Remembers the selection action and builds a new one only when the callback
                    // changes, so recomposition does not create a new lambda each time.
                    composer.startReplaceableGroup(1157296644)
                    val callbackChanged = composer.changed(onDeviceSelected)
                    var selectAction = composer.rememberedValue()
                    if (callbackChanged || selectAction == Composer.Empty) {
                        selectAction = CallbackAction(onDeviceSelected, 17)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceableGroup()
                    constStyleOutput(
                        modifier2,
                        device,
                        selectAction as () -> Unit,
                        composer,
                        54,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Same skip check as kind 1, except the receiver is not compared here.
                if ((changed and 81) != 16 || !composer.skipping) {
                    val nextText = stringResource(R.string.next, composer)
                    val modifier = Modifier.fillMaxWidth()
                    val onNext = callback as Function1<*, *>
                    // Remembers the next-button action and builds a new one only when the callback
                    // changes.
                    composer.startReplaceableGroup(1157296644)
                    val callbackChanged = composer.changed(onNext)
                    var nextAction = composer.rememberedValue()
                    if (callbackChanged || nextAction == Composer.Empty) {
                        nextAction = q1.z0_2(5, onNext)
                        composer.updateRememberedValue(nextAction)
                    }
                    composer.endReplaceableGroup()
                    ActionButton(nextText, modifier, false, null, nextAction as () -> Unit, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 treats callback as a Painter and draws a 24 dp icon.
                if ((changed and 81) != 16 || !composer.skipping) {
                    val tint = b1.r_2.c
                    h0.w0_2.b(
                        callback as Painter,
                        null,
                        Modifier.size(24.dp),
                        tint,
                        composer,
                        (flags shr 6 and 14) or 3504,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 1 and all other non-zero kinds go to the same method, which then branches on
            // kind again.
            1 -> helpContent(receiver as DeviceStepComposables, composer, changed)

            else -> helpContent(receiver as DeviceStepComposables, composer, changed)
        }
    }
}
