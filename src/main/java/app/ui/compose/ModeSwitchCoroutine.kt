package app.ui.compose

import kotlinx.coroutines.delay
import ro.cytavik.hma.data.model.Mode

/**
 * Holds the enabled flag for 2.5 s, then applies [value] and switches
 * to manual mode unless [currentMode] already is manual.
 */
internal suspend fun modeSwitchCoroutine(
    onEnabled: (Boolean)->Unit,
    onValue: (Float)->Unit,
    value: Float,
    currentMode: Int,
    onModeChange: (Int) -> Unit,
) {
    // The flag stays true during the 2.5 s wait; cancellation during delay leaves it true and
    // skips the value and mode updates.
    onEnabled(true)
    delay(2500)
    onEnabled(false)
    onValue(value)
    // Avoids a redundant mode change when already manual.
    if (currentMode != Mode.MANUAL.getValue()) {
        onModeChange(Mode.MANUAL.getValue())
    }
    return
}
