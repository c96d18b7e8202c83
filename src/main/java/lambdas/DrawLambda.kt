// Maps names to the real library API: the text field's cursor drawing (Modifier.cursor's drawWithContent).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Draws a text field's cursor over its content as a vertical line whose opacity follows
 * cursorAlpha's current value.
 */
class DrawLambda(
    private val cursorAlpha: Animatable<Float, *>,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: LegacyTextFieldState,
    private val brush: Brush,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    /**
     * The content is drawn first, so the cursor line lands on top of the text.
     */
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        // The alpha is clamped to 0..1; at exactly 0, no line is drawn.
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha != 0f) {
            // The caret index is mapped into the transformed text, because the layout result
            // describes the transformed text.
            val offset = offsetMapping.originalToTransformed(value.selection.start)
            // With no layout result yet, a zero rect is used, which gives a zero-length line at
            // the top.
            val rect = state.layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            // This centres the stroke on rect.left but keeps it inside the bounds: with a 4px
            // width, left 100 and size.width 101, 102 is capped to 99.
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            // The line runs from the cursor rect's top to its bottom, using the given brush.
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), alpha = alpha, strokeWidth = width)
        }
    }
}
