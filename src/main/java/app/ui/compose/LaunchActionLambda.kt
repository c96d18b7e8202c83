package app.ui.compose

import app.ui.screens2.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class LaunchActionLambda(
    private val kind: Int,
    private val counterRef: Ref.ObjectRef<Any?>,
    private val handler: ActionHandler?,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 runs DelayedActionCoroutine and every other kind runs the Alt variant; both get
        // the same arguments.
        when (kind) {
            0 ->
                CoroutineScope(Dispatchers.Main).launch {
                    DelayedActionCoroutine(counterRef, handler, onDone)()
                }

            else ->
                CoroutineScope(Dispatchers.Main).launch {
                    DelayedActionCoroutineAlt(counterRef, handler, onDone)()
                }
        }
    }
}
