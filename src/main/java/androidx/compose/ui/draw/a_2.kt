// Maps the obfuscated name androidx.compose.ui.draw.a_2 to the real library API: h is Modifier.scale(scale).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
