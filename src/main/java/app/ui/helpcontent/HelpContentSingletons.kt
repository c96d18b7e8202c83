// Maps app.ui.helpcontent.HelpContentSingletons, the styles and content RegisterHelpLambda (add-device steps 1, 4 and
// 5) reads, to the steps' styles (app.device.ui.StepStyles).
package app.ui.helpcontent

import app.device.ui.StepStyles

/**
 * Getters, so each read sees StepStyles as it is then. Five of the names share StepStyles.bold, so
 * changing bold changes all of them.
 */
object HelpContentSingletons {
    val step1BoldStyle get() = StepStyles.bold
    val step4DetectorNameStyle get() = StepStyles.bold
    val step4DetectorBoldStyle get() = StepStyles.bold
    val step4DeviceNameStyle get() = StepStyles.bold
    val step4DeviceBoldStyle get() = StepStyles.bold
    val step4InfoContent get() = StepStyles.infoContent
    val step5Header get() = StepStyles.header
    val step5BoldStyle get() = StepStyles.bold
}
