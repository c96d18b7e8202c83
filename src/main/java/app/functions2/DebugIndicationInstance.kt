@file:Suppress("DEPRECATION_ERROR")

package app.functions2

import androidx.compose.foundation.IndicationInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The instance ScopeProvider remembers (compose foundation's debug indication): draws the content,
 * then a dark overlay, stronger while pressed than while hovered or focused.
 */
class DebugIndicationInstance(
    private val isPressed: State<Boolean>,
    private val isHovered: MutableState<*>,
    private val isFocused: State<Boolean>,
) : IndicationInstance {
    override fun ContentDrawScope.drawIndication() {
        // The content is drawn first, so the overlay lands on top of it.
        drawContent()
        // Pressed wins over hover and focus, so at most one overlay is drawn: alpha 0.3 when
        // pressed, 0.1 otherwise.
        if (isPressed.value) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered.value == true || isFocused.value) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
