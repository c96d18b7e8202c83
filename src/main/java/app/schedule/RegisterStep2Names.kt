// Maps the names RegisterStep2Lambda's kind 1 (add-device step 2) calls in lowered form to the app's step widgets
// (app.device.ui) and helpers: the string resource, the dialog, the Wi-Fi name, the highlighted paragraph, the info
// row, the step's picture and divider, and the header and bold styles.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.schedule

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.device.ui.AnnotatedHelpText
import app.device.ui.ConfirmDialog
import app.device.ui.DeviceStepComposables
import app.device.ui.StepDivider
import app.device.ui.StepItem
import app.device.ui.InfoRow
import app.device.ui.StepStyles
import app.device.ui.highlightedText
import app.utils.AppUtils
import helpers.ComposeHelpers
import helpers.ScheduleHelpers
import runtime.composeIn

/**
 * Forwards to ComposeHelpers.stringResource with the caller's Composer, so the string is read
 * within the running composition.
 */
internal fun ScheduleHelpers.stringResource(id: Int, composer: Composer): String = ComposeHelpers.stringResource(id, composer)

/**
 * Runs ConfirmDialog inside the given composer, with dismissText moved to its last argument;
 * changed and defaults are not read.
 */
internal fun AppUtils.showDialog(
    title: String, text: String, confirmText: String, dismissText: String?, onDismiss: Function0<*>, onConfirm: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { ConfirmDialog(title, text, confirmText, onDismiss as () -> Unit, onConfirm as () -> Unit, dismissText) }

/**
 * Resolves the Wi-Fi name through AppUtils' own fromContext and passes a null context on
 * unchanged.
 */
internal fun AppUtils.currentWifiName(context: Context?): String = fromContext(context)

/**
 * Only the annotated text reaches AnnotatedHelpText; the modifier, the style and both flags are
 * dropped.
 */
internal fun AppUtils.text(text: AnnotatedString, modifier: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { AnnotatedHelpText(text) }

/**
 * Spreads the pairs into highlightedText in their given order, together with the base color.
 */
internal fun AppUtils.styledText(text: String, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    highlightedText(text, color, *parts)

/**
 * Builds an InfoRow from the icon resource, the text and the trailing content; the modifier,
 * style, maxLines and color are ignored.
 */
internal fun AppUtils.icon(
    modifier: Any?, iconRes: Int, text: String, style: Any?, maxLines: Int, color: Long,
    content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { InfoRow(iconRes, text, content) }

/**
 * Passes the composer and its flags through unchanged, since StepItem takes them itself.
 */
internal fun DeviceStepComposables.Icon(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    StepItem(iconRes, label, composer, changed, defaults)

/**
 * The same pass-through, for StepDivider.
 */
internal fun DeviceStepComposables.Spacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    StepDivider(modifier, composer, changed, defaults)

/**
 * A read-only alias of StepStyles' header member.
 */
internal val StepStyles.headerContent get() = header

/**
 * A read-only alias of StepStyles' bold member.
 */
internal val StepStyles.boldStyle get() = bold
