// Maps app.ui.theme.AppTheme, whose current colours RegisterHelpLambda (add-device steps) reads (textColor,
// linkColor), to the steps' colours (app.device.ui.StepStyles).
@file:Suppress("UNUSED_PARAMETER")

package app.ui.theme

import androidx.compose.runtime.Composer
import app.device.ui.StepStyles

object AppTheme {
    /**
     * The composer is ignored, and every call returns this same object.
     */
    fun current(composer: Composer) = this

    val colors get() = StepStyles
}
