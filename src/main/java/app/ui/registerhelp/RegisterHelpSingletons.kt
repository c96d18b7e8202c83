// Maps app.ui.registerhelp.RegisterHelpSingletons, the style and header RegisterHelpLambda (add-device steps 5 and 8)
// reads, to the steps' styles (app.device.ui.StepStyles).
package app.ui.registerhelp

import app.device.ui.StepStyles

/**
 * Getters, so each read sees StepStyles as it is then.
 */
object RegisterHelpSingletons {
    val step5BlueStyle get() = StepStyles.blue
    val step8Header get() = StepStyles.header
}
