// Maps names to the real library API: a_2.m is Modifier.padding(start, top, end, bottom) with a defaults mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * For example, defaults 10 (bits 2 and 8) zeroes top and bottom, so m(mod, 4f, 6f, 4f, 6f, 10)
 * pads 4.dp at start and end only. The five-argument l never reads defaults.
 */
object a_2 {
    /** Bits 1, 2, 4, 8 of defaults leave start, top, end, bottom at 0.dp. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
}

/** Spacer(modifier) in lowered form. */
fun a_2.b(modifier: Modifier, composer: androidx.compose.runtime.Composer) = runtime.LoweredCalls.spacer(modifier, composer, 0)

/** Spacer(modifier). */
@androidx.compose.runtime.Composable
fun a_2.b(modifier: Modifier) = Spacer(modifier)

/** Modifier.padding(start, top, end, bottom). */
fun a_2.l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.padding(start, top, end) with the bottom left at 0.dp (the defaults mask). */
fun a_2.l(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Number): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp)

/** Modifier.padding(all). */
fun a_2.j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
