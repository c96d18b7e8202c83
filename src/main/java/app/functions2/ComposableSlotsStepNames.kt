// Maps the names ComposableSlots' add-device kinds (19 and 24 to 27) call to the steps' widgets and styles
// (app.device.ui): ColorSchemeFactory's header, highlight and bold styles and the button animation's modifier, and
// the step's picture (stepImage, DeviceStepComposables.StepItem) in lowered form.
@file:Suppress("UNUSED_PARAMETER")

package app.functions2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.ui.ColorSchemeFactory
import app.device.ui.DeviceStepComposables
import app.device.ui.StepItem
import app.device.ui.StepStyles

/**
 * These are getters, so each read returns StepStyles' current value.
 */
internal val ColorSchemeFactory.Companion.stepHeader get() = StepStyles.header

internal val ColorSchemeFactory.Companion.highlightStyle get() = StepStyles.blue

internal val ColorSchemeFactory.Companion.boldStyle get() = StepStyles.bold

/**
 * A new chain is built on each read: it fills the width and wraps the height to its content.
 */
internal val ColorSchemeFactory.Companion.buttonAnimation: Modifier get() = Modifier.fillMaxWidth().wrapContentHeight()

/**
 * changed and defaults pass through untouched, so their bits keep StepItem's own parameter order.
 */
internal fun DeviceStepComposables.stepImage(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    StepItem(iconRes, label, composer, changed, defaults)
