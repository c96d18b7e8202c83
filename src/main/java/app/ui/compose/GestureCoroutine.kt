package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputScope

/** The cards' tap swallower (as consumeFlowCoroutine): the pointer input block built with no continuation yet. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun GestureCoroutine(continuation: Any?): suspend PointerInputScope.() -> Unit = { consumeFlowCoroutine(this) }
