/*
 * Waits on ByteUtils.delay with 1500L, then hands items unchanged to callback.
 */
package app.comfort

import app.util.ByteUtils

suspend fun delayedCallbackCoroutine(callback: (List<*>) -> Unit, items: List<*>) {
    ByteUtils.delay(1500L)
    callback(items)
}
