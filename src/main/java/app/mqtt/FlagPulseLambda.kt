/*
 * Raises a Boolean state flag, holds it true for three seconds, then lowers it.
 */
package app.mqtt

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.flagPulseLambda(flag: MutableState<Boolean>) {
    flag.value = true
    delay(3_000L)
    flag.value = false
}
