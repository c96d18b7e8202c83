package app.comfort

import app.settings.ComfortSettingsRefresh
import ro.cytavik.hma.data.model.ComfortSettingsItem

/**
 * Comfort settings sub-screen: the **reset** actions for each card. Each one restores one value
 * of the [ComfortSettingsItem] to its default and then calls [onDone].
 */
class ResetTemperatureAction(
    val settings: ComfortSettingsItem,
    onDone: ComfortSettingsRefresh,
    val caseIndex: Int,
) :
    () -> Unit {

    /**
     * Stored as a plain function so invoke can call it directly after each reset.
     */
    val onDone: () -> Unit = onDone

    override fun invoke() {
        // Any caseIndex other than 0 to 3 resets hysteresis.
        when (caseIndex) {
            0 -> {
                // Defaults: day 24.0, night 20.0, away 5.0, deviation 0.0, hysteresis 0.5.
                settings.dayTemperature = 24.0f
                onDone()
            }
            1 -> {
                settings.nightTemperature = 20.0f
                onDone()
            }
            2 -> {
                settings.awayTemperature = 5.0f
                onDone()
            }
            3 -> {
                settings.deviation = 0.0f

                onDone()

            }
            else -> {
                settings.hysteresis = 0.5f

                onDone()

            }
        }
    }

}
