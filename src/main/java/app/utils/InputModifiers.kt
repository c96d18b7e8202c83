// Modifier.pointerInput of compose ui, for Java callers.
package app.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object InputModifiers {
    /**
     * JvmStatic lets Java call withInput without INSTANCE; it returns modifier with pointerInput
     * appended, and a new key restarts block.
     */
    @JvmStatic
    fun withInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit) = modifier.pointerInput(key, block)
}
