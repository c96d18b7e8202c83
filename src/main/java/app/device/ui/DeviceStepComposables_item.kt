// DeviceStepComposables.StepItem: the step's picture and label (showIconLabel), called in lowered form (DeferredContentLambda).
package app.device.ui

import androidx.compose.runtime.Composer
import runtime.composeIn

/** showIconLabel(iconRes, label); bit 1 of defaults: no label given. */
fun DeviceStepComposables.StepItem(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { showIconLabel(iconRes, if (defaults and 2 != 0) null else label) }
