/*
 * When invoked, launches a coroutine that clears focus, hides the keyboard, waits 50 ms and then
 * runs onDone, so the wait never blocks the caller.
 */
package app.ui.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class LaunchActionLambda(
    private val kind: Int,
    private val focusManagerRef: Ref.ObjectRef<Any?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 runs DelayedActionCoroutine and every other kind DelayedActionCoroutineAlt, each
        // in a new scope on the Main dispatcher.
        when (kind) {
            0 ->
                CoroutineScope(Dispatchers.Main).launch {
                    DelayedActionCoroutine(focusManagerRef, keyboardController, onDone)()
                }

            else ->
                CoroutineScope(Dispatchers.Main).launch {
                    DelayedActionCoroutineAlt(focusManagerRef, keyboardController, onDone)()
                }
        }
    }
}
