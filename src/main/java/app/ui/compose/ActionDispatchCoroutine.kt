package app.ui.compose

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Consumes every pointer change in the initial pass, without end.
 */
internal suspend fun AwaitPointerEventScope.actionDispatchCoroutine() {
    // Initial pass lets this consume changes before child handlers see them; the loop ends only
    // when the coroutine is cancelled.
    var current = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        for (output in current.changes) {
            output.consume()
        }

        current = awaitPointerEvent(PointerEventPass.Initial)
    }
}
