// Maps the name utils.ComposeUtils: stepHeader is the add-device steps' header (app.device.ui.HelpHeader)
// in lowered form, sp is compose ui's Int.sp.
@file:Suppress("UNUSED_PARAMETER")

package utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.device.ui.HelpHeader
import runtime.composeIn

object ComposeUtils {
    @JvmStatic
    fun stepHeader(visible: Boolean, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { HelpHeader(visible, content) }

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
