/*
 * Suspends for 1500 milliseconds without blocking the thread, then hands the list to the callback.
 */
package jalrenex

import kotlinx.coroutines.delay

suspend fun delayedCallback(callback: (List<String>) -> Unit, value: List<String>) {
    delay(1500L)
    callback.invoke(value)
}
