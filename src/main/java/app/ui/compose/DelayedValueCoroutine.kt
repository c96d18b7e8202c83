package app.ui.compose

import kotlinx.coroutines.delay

/**
 * Holds the flag for 2.5 s, then applies [value].
 */
internal suspend fun delayedValueCoroutine(
    carry: (Boolean) -> Unit,
    apply: (Int) -> Unit,
    value: Int
) {
    // Cancellation during the delay leaves the flag true and value unapplied.
    carry.invoke(true)
    delay(2500)
    carry.invoke(false)
    apply.invoke(value)
    return
}
