// Maps obfuscated names to the real library API: a_2.f is Modifier.drawWithContent.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun f(modifier: Modifier, onDraw: Any): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
