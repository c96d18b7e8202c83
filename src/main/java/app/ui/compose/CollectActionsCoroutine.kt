package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Consumes all pointer changes on [source].
 */
internal suspend fun collectActionsCoroutine(source: PointerInputScope) {
    // Never returns normally because the inner loop runs until cancelled.
    source.awaitPointerEventScope { actionDispatchCoroutine() }
    return
}
