package app.device.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.composeIn

/** DeviceStepComposables.showLoading (the thin divider) called from lowered code. */
@Suppress("UNUSED_PARAMETER")
fun DeviceStepComposables.showLoading(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { showLoading(modifier) }
