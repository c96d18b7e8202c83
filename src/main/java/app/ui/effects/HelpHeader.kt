// Maps app.ui.effects.HelpHeader, which RegisterHelpLambda (add-device steps 5 and 8) calls in lowered form, to the
// steps' header (app.device.ui.HelpHeader).
@file:Suppress("UNUSED_PARAMETER")

package app.ui.effects

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.composeIn

/**
 * Only visible and content reach the header. The composer bits and defaults are dropped, so no
 * parameter falls back to a default here.
 */
fun HelpHeader(visible: Boolean, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { app.device.ui.HelpHeader(visible, content) }
