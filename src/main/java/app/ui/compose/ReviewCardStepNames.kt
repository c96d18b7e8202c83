// Maps the names ReviewCardContent2's kind 1 (add-device step 7) calls in lowered form to the app's step widgets
// (app.device.ui) and the real library API: the header, the step's picture, the headline and rich text, the
// highlighted paragraph, the error dialog, the string resource and the theme's highlight colour.
@file:Suppress("UNUSED_PARAMETER")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.device.ui.AnnotatedHelpText
import app.device.ui.ConfirmDialog
import app.device.ui.DeviceStepComposables
import app.device.ui.StepItem
import app.device.ui.HelpHeader
import app.device.ui.HelpText
import app.device.ui.StepStyles
import app.device.ui.highlightedText
import runtime.composeIn
import screens.ByteUtils
import support.ComposeSupport

/**
 * Despite its name, this draws the steps' header (HelpHeader) with visible and content inside the
 * given composer; changed and defaults are never read.
 */
internal fun DeviceStepComposables.showLoading(visible: Boolean, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { HelpHeader(visible, content) }

/**
 * Passes the composer and both flag words straight through, because StepItem itself takes the
 * lowered parameters.
 */
internal fun DeviceStepComposables.image(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    StepItem(iconRes, label, composer, changed, defaults)

/**
 * Only the text reaches HelpText, so modifier, maxLines and style have no effect and HelpText
 * decides the look.
 */
internal fun ByteUtils.headline(text: String, modifier: Any?, maxLines: Int, style: Any?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { HelpText(text) }

/**
 * Like headline, only the annotated text reaches AnnotatedHelpText, and modifier and style are
 * dropped.
 */
internal fun ByteUtils.richText(text: AnnotatedString, modifier: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { AnnotatedHelpText(text) }

/**
 * Not composable, so it takes no composer; parts are spread into highlightedText's vararg, and the
 * AnnotatedString it returns is what richText shows.
 */
internal fun ByteUtils.highlight(text: String, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    highlightedText(text, color, *parts)

/**
 * Arguments keep ConfirmDialog's order: title, text, confirmText, onDismiss, onConfirm.
 */
internal fun ByteUtils.errorDialog(
    title: String, text: String, confirmText: String, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { ConfirmDialog(title, text, confirmText, onDismiss, onConfirm) }

internal fun ComposeSupport.stringResource(id: Int, composer: Composer): String = helpers.ComposeHelpers.stringResource(id, composer)

/**
 * The composer is ignored and the same theme.AppTheme object is returned on every call.
 */
internal fun appearance.AppTheme.current(composer: Composer) = theme.AppTheme

internal fun theme.AppTheme.colors() = colors

/**
 * Returns StepStyles.textColor whatever colours the receiver holds.
 */
internal fun theme.AppColors.highlight(): Color = StepStyles.textColor

internal val StepStyles.boldStyle get() = bold
