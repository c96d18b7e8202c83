// Maps the name styles.AppStyles to the add-device steps' styles (app.device.ui.StepStyles): stepStyle is
// the steps' header content, boldStyle the emphasised words.
package styles

import app.device.ui.StepStyles

object AppStyles {
    /**
     * Getters, not stored values: each read fetches StepStyles' current value.
     */
    val stepStyle get() = StepStyles.header
    val boldStyle get() = StepStyles.bold
}
