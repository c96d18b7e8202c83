package app.ui.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedActionCoroutine(
    private val focusManagerRef: Ref.ObjectRef<Any?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // The ref must hold a FocusManager at this point, otherwise the cast throws
        // ClassCastException.
        (focusManagerRef.element as FocusManager).clearFocus()
        keyboardController?.hide()
        // onDone runs 50 ms after the keyboard is hidden, never before it.
        delay(50L)
        onDone()
    }
}
