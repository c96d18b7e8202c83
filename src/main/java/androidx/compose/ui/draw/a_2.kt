// Maps the name androidx.compose.ui.draw.a_2 to the real library API: h is Modifier.scale(scale),
// f is Modifier.drawWithContent.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /**
     * onDraw must be a one-argument function; its receiver type is not checked until drawing.
     */
    @JvmStatic
    fun f(modifier: Modifier, onDraw: Any): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
