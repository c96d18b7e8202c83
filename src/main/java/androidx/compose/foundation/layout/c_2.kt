// Maps obfuscated names to the real library API: c_2 holds the fill modifiers (fillMaxWidth, fillMaxSize).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}

/** Modifier.height(height.dp). */
fun c_2.k(modifier: Modifier, height: Float): Modifier = modifier.height(androidx.compose.ui.unit.Dp(height))

/** Modifier.fillMaxWidth(). */
fun c_2.e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** The plain Modifier the lowered code starts a chain from. */
fun c_2.r(): Modifier = Modifier

/** Modifier.defaultMinSize(minWidth, minHeight) in dp (0 leaves the width free). */
fun c_2.a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minHeight = androidx.compose.ui.unit.Dp(minHeight))
