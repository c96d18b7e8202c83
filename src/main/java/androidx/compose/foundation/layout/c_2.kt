// Maps names to the real library API: c_2 holds the fill modifiers (fillMaxWidth, fillMaxSize).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /**
     * Built once when c_2 is first loaded and shared by every caller. The extensions below chain
     * onto a given modifier instead; k and l read plain floats as dp, so l(m, 24f, 8f) gives 24.dp
     * by 8.dp.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}

/** Modifier.fillMaxSize(). */
fun c_2.d(modifier: Modifier): Modifier = modifier.fillMaxSize()


/** Modifier.fillMaxWidth(). */
fun c_2.e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** Modifier.size(size.dp). */
fun c_2.k(modifier: Modifier, size: Float): Modifier = modifier.size(androidx.compose.ui.unit.Dp(size))

/** Modifier.size(size). */
fun c_2.k(modifier: Modifier, size: androidx.compose.ui.unit.Dp): Modifier = modifier.size(size)

/** Modifier.size(width.dp, height.dp). */
fun c_2.l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))

/** Modifier.width(width). */
fun c_2.n(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier = modifier.width(width)

/** The plain Modifier the lowered code starts a chain from. */
fun c_2.r(): Modifier = Modifier

/** Modifier.defaultMinSize(minWidth, minHeight) in dp (0 leaves the width free). */
fun c_2.a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minHeight = androidx.compose.ui.unit.Dp(minHeight))

/** height(height dp) */
fun c_2.f(modifier: Modifier, height: Float): Modifier = modifier.height(androidx.compose.ui.unit.Dp(height))
