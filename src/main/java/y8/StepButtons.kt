// Maps names of the holder y8.h0_2 to the app: n and r are the add-device steps' Back and Next
// buttons (app.device.ui.SecondaryButton and PrimaryButton), called in lowered form (label, modifier, enabled, icon,
// onClick, composer, changed, defaults).
@file:Suppress("UNUSED_PARAMETER")

package y8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.device.ui.PrimaryButton
import app.device.ui.SecondaryButton
import runtime.composeIn

/**
 * The result of onClick is dropped because the wrapper lambda returns Unit. changed and defaults
 * are not read.
 */
fun h0_2.n(label: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { SecondaryButton(label, modifier, enabled, icon) { onClick() } }

/**
 * Same shape as n; only the button type differs.
 */
fun h0_2.r(label: String, modifier: Modifier, enabled: Boolean, icon: ImageVector?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { PrimaryButton(label, modifier, enabled, icon) { onClick() } }
