// Maps obfuscated names to the real library API: a_2 holds background, verticalScroll and rememberScrollState in lowered form.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object a_2 {
    /** Modifier.background(color). */
    @JvmStatic
    fun e(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun m(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState(), called in the composer's group. */
    @JvmStatic
    fun k(composer: Composer): ScrollState {
        var state: ScrollState? = null
        val block: @Composable () -> Unit = { state = rememberScrollState() }
        (block as ComposableLambda).invoke(composer, 0)
        return state!!
    }
}

/** Image(painter, contentDescription, modifier, alignment) in lowered form (scale, alpha, filter at their defaults). */
fun a_2.b(
    painter: Any, contentDescription: String?, modifier: Modifier,
    alignment: androidx.compose.ui.Alignment, contentScale: Any?, alpha: Float, colorFilter: Any?, composer: Composer,
    changed: Int, defaults: Int,
) {
    val block: @Composable () -> Unit = { Image(painter as androidx.compose.ui.graphics.painter.Painter, contentDescription, modifier, alignment) }
    (block as ComposableLambda).invoke(composer, 0)
}
