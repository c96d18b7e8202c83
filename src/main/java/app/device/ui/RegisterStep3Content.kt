@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.DispatchLambda as ModelLambda
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import app.device.ui.DeviceStepComposables as RegisterHelpScope

/**
 * Add-device content of the merged app.functions2.RegisterHelpLambda (its kinds 4, 5 and above,
 * moved here): 4 an icon over a title in the middle of the page, 5 the body of step 3 and any
 * other value step 3's Next button.
 */
class RegisterStep3Content(val capture: Any?, val kind: Int, val extra: Any?) {

    @Composable
    operator fun invoke(access: Any?) {
        when (kind) {
            4 -> buildContent(access as ColumnScope, currentComposer, 0)
            else -> buildContent(access as RegisterHelpScope, currentComposer, 0)
        }
    }

    @Composable
    fun buildContent(scope: RegisterHelpScope, composer: Composer, changed: Int) {
        var flags = changed
        when (kind) {
            5 -> {
                // When the bits in 0xe are empty, the scope's change status is computed here: 4 if
                // it changed, 2 if not.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // Masking with 0x5b and getting 18 (0b10010) is the only case where the body may
                // be skipped, and only while the composer is skipping.
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                HelpHeader(true, StepStyles.header)
                scope.showIconLabel(R.drawable.add_device_image_3)
                AnnotatedHelpText(
                    highlightedText(
                        capture as String,
                        StepStyles.textColor,
                        Pair(
                            stringResource(R.string.register_device_step_3_description_1_bold),
                            StepStyles.bold
                        )
                    )
                )
                Spacer(Modifier.height(56.dp))
                scope.showLoading()
                val fieldModifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.White)
                val model = extra as AddDeviceStep3ViewModel
                val value = model.input.value as String?
                val label = stringResource(R.string.add_wi_fi)
                LabeledTextField(
                    fieldModifier, value ?: "", label, false, ImeAction.Done,
                    LocalContext.current as Context, ModelLambda(model, 11) as (String) -> Unit
                )
                scope.showLoading()
            }

            else -> {
                // This branch never adds bits from the scope, so only the caller's flags decide
                // skipping.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val label = stringResource(R.string.next)
                val fill = Modifier.fillMaxWidth()
                val model = capture as AddDeviceStep3ViewModel
                PrimaryButton(
                    label,
                    fill,
                    model.isValid.value as Boolean,
                    null,
                    ActionLambda(extra as (Any?, Any?) -> Any?, 14, model)
                )
            }
        }
    }

    @Composable
    private fun buildContent(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }

        val modifier = Modifier
        val background = Color.White
        val backgroundModifier = Modifier.fillMaxSize().background(background)
        val alignment = Alignment.CenterHorizontally
        val iconRef = capture as kotlin.jvm.internal.Ref.IntRef
        val titleRef = extra as kotlin.jvm.internal.Ref.ObjectRef<*>

        Column(backgroundModifier, horizontalAlignment = alignment) {
            // This weighted spacer and the one after the title both have weight 1, so the space is
            // split evenly and the icon and title sit centred vertically.
            Spacer(modifier.weight(1.0f).background(background))
            Image(painterResource(iconRef.element), null, modifier.size(30.dp, 16.dp))
            // The title may be null.
            val title = titleRef.element as String?
            val style = TextStyle(color = Color(0x995A656F), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(title ?: "", modifier.padding(top = 5.dp), style = style)
            Spacer(modifier.weight(1.0f))
        }
        return Unit
    }
}
