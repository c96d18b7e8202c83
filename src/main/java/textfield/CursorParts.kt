// Maps names to the real library API: the text field's state and cursor blink (Modifier.cursor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package textfield

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.CoroutineScope

typealias TextFieldStatus = androidx.compose.foundation.text.LegacyTextFieldState

/**
 * Reads the state's own hasFocus; the function form lets lowered code call it.
 */
fun androidx.compose.foundation.text.LegacyTextFieldState.hasFocus(): Boolean = hasFocus

/** The cursor's blink: its alpha goes 1 to 0 every half second, for as long as it runs. */
class CursorBlinkEffect(private val alpha: Animatable<Float, AnimationVector1D>, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Snapping first makes every restart begin fully visible, not at the alpha it stopped on.
        alpha.snapTo(1f)
        // A 1000 ms cycle: shown 0–499 ms, hidden 500–999 ms, so it jumps instead of fading. It
        // never returns; cancelling the scope stops it.
        alpha.animateTo(0f, infiniteRepeatable(keyframes { durationMillis = 1000; 1f at 0; 1f at 499; 0f at 500; 0f at 999 }))
    }
}
