// Maps the name h4.h0_2.d to the add-device steps' header (app.device.ui.HelpHeader: its content, shown
// when visible), called in lowered form (composer and changed flags last).
@file:Suppress("UNUSED_PARAMETER")

package h4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.device.ui.HelpHeader
import runtime.composeIn

/**
 * changed and defaults are not forwarded; HelpHeader always gets both visible and content.
 */
fun h0_2.d(visible: Boolean, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { HelpHeader(visible, content) }
