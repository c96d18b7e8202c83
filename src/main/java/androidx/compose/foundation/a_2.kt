// Maps names to the real library API: a_2 holds background, verticalScroll and rememberScrollState in lowered form.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * b replaces a null alignment with Center and a null contentScale with Fit, which are Image's own
 * defaults. i keeps enabled true whenever bit 1 of defaults is set.
 */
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
        // rememberScrollState needs a composition. Invoking the block with this composer makes
        // remember use the composer's current slot.
        val block: @Composable () -> Unit = { state = rememberScrollState() }
        (block as ComposableLambda).invoke(composer, 0)
        // state is set only inside the block. If the block does not run, !! throws
        // NullPointerException.
        return state!!
    }
}

/** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter) in lowered form. */
fun a_2.b(
    painter: Any, description: String?, modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = runtime.LoweredCalls.image(painter as androidx.compose.ui.graphics.painter.Painter, description, modifier, alignment ?: androidx.compose.ui.Alignment.Center, contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
    alpha, colorFilter, composer, 0, defaults)

/** Modifier.clickable(enabled, onClick); bit 1 of defaults leaves enabled true. */
fun a_2.i(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): androidx.compose.ui.Modifier =
    modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick() }
