// DeviceStepComposables.StepItem and StepDivider: the step's picture and label (showIconLabel) and its divider, called in
// lowered form (DeferredContentLambda; the step classes' own names for them hand on to these).
package app.device.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.composeIn

/** showIconLabel(iconRes, label); bit 1 of defaults: no label given. */
fun DeviceStepComposables.StepItem(iconRes: Int, label: String?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { showIconLabel(iconRes, if (defaults and 2 != 0) null else label) }

/** The step's divider (showLoading); bit 1 of defaults: the default modifier. */
fun DeviceStepComposables.StepDivider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { showLoading(if (defaults and 1 != 0) Modifier else modifier!!) }
