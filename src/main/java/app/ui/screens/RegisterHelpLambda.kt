@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.screens2.ScreenLambda
import app.device.ui.AddDeviceFlowBase
import app.device.ui.DeviceStepComposables
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep1ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * Each instance runs one of several composable or plain bodies chosen by kind. The three Any?
 * arguments are cast to a different type per kind, so the caller must pass them in the order and
 * types that the chosen branch expects.
 */
internal class RegisterHelpLambda(
    private val kind: Int,
    private val primaryArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Compose calls this with the receiver, the current composer and the changed bitmask. Which of
     * these are used depends on kind.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // kind 0 has no tracked receiver. It skips only when its bits show no change and
                // the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val context = primaryArg as Context
                val viewModel = secondArg as AppSettingsViewModel
                val onSelected = thirdArg as Function1<*, *>
                // The two items share context, view model and callback, and differ only by the
                // selection index passed to MenuItemLambda.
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

            // Kinds 1 to 4, the add-device step bodies, are app.device.ui.RegisterHelpContent.

            else -> {
                // Any kind above 4 is scaffold content, and the receiver is the scaffold's inner
                // padding.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // The same change test as the help bodies, but applied to the padding values.
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the top inset is applied, so content can extend under any bottom bar. The
                // inner ScreenLambda runs as kind 4.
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
