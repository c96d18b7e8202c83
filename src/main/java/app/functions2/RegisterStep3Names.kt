// Maps the names RegisterHelpLambda's kinds 5 and else (add-device step 3) call in lowered form to the app's step
// widgets (app.device.ui) and view model: the step's picture and divider, the paragraph's colour, the Wi-Fi name field,
// the Next button (its enabled state read as Boolean?), the title text (kind 4) and the sp size read in a group.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.functions2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.device.ui.DeviceStepComposables
import app.device.ui.StepDivider
import app.device.ui.StepItem
import app.device.ui.LabeledTextField
import app.device.ui.StepStyles
import com.google.android.gms.internal.measurement.q3_2
import material.Texts
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import runtime.composeIn
import theme.ThemeAccess
import widgets.Widgets

/**
 * This is the same StepItem call as stepImage, under the name this step uses; the bits of changed
 * and defaults pass through unchanged.
 */
internal fun DeviceStepComposables.image(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    StepItem(iconRes, label, composer, changed, defaults)

internal fun DeviceStepComposables.gap(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    StepDivider(modifier, composer, changed, defaults)

/**
 * The composer is not read; this always returns the StepStyles object itself.
 */
internal fun ThemeAccess.appTheme(composer: Composer) = StepStyles

internal fun StepStyles.textStyles() = this

internal fun StepStyles.body(): Color = textColor

internal val AddDeviceStep3ViewModel.wifiName get() = input

internal val AddDeviceStep3ViewModel.nextEnabled get() = isValid

/** The Wi-Fi name field: its value, label and changes (the keyboard's Done action, 7). */
internal fun q3_2.h(
    modifier: Modifier, weightModifier: Modifier?, maxLines: Int, alignment: Any?, value: String?, label: String, hint: String?,
    isError: Boolean, keyboardType: Int, imeAction: Int, context: Context, onChange: Function1<*, *>, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) {
    // A null value shows as empty text. onChange must take a String, since the cast is unchecked.
    // The IME action is always Done, whatever imeAction holds.
    LabeledTextField(modifier, value ?: "", label, isError, ImeAction.Done, context, onChange as (String) -> Unit)
}

/**
 * The number is taken as sp directly, so 16 gives 16.sp; the composer is not read.
 */
internal fun q3_2.o0(value: Int, composer: Composer): TextUnit = value.sp

/**
 * enabled must not be null, since the cast to Boolean throws on null. padding is not passed on,
 * and the icon is always null.
 */
internal fun Widgets.primaryButton(
    text: String, modifier: Modifier, enabled: Boolean?, padding: Any?, onClick: Function0<*>, composer: Composer, changed: Int,
    defaults: Int,
) = primaryButton(text, modifier, enabled as Boolean, null, onClick, composer, changed, defaults)

/**
 * Null text becomes an empty string and a null alignment becomes TextAlign.Unspecified. Every
 * other argument passes through as given, including the changed and defaults bits.
 */
internal fun Texts.text(
    text: String?, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, decoration: Any?, align: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = text(
    text ?: "", modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align ?: TextAlign.Unspecified,
    lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults,
)
